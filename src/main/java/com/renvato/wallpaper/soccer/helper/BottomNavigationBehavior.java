/*
 * Declares a ViewBehavior subclass with a no-argument constructor and a Context/AttributeSet
 * constructor, neither of which uses its arguments. It overrides the scroll-start, scroll-stop and
 * dependency hooks, and each override checks its first view argument for null.
 */
package com.renvato.wallpaper.soccer.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import coordinator.ViewBehavior;

public class BottomNavigationBehavior extends ViewBehavior {

    public BottomNavigationBehavior() {
        super();

    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super();

    }

    @Override
    public final boolean onStartScroll(View child, int axes) {
        Intrinsics.checkNotNull(child);
        throw null;
    }

    @Override
    public final void onStopScroll(View child, int type) {
        Intrinsics.checkNotNull(child);
        throw null;
    }

    @Override
    public final boolean dependsOn(View dependency, View child) {
        Intrinsics.checkNotNull(dependency);
        throw null;
    }
}
