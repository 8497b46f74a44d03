/*
 * Shows a fullscreen splash, prepares an intent for MainActivity that carries over any extras from
 * its own launch intent, and starts a StartupService fetch with a ConfigStore listener attached.
 */
package com.renvato.wallpaper.soccer.activity;

import startup.StartupService;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.renvato.wallpaper.soccer.R;

import compat.BaseActivity;

import state.ConfigStore;

public class SplashActivity extends BaseActivity {
    public Intent mainIntent;
    public ConfigStore db;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        db = ConfigStore.getInstance(this);

        mainIntent = new Intent(this, MainActivity.class);
        // Copying the extras lets data handed to the splash reach MainActivity.
        if (getIntent().getExtras() != null) {
            mainIntent.putExtras(getIntent().getExtras());
        }
        StartupService.getInstance().fetch().addListener(new ConfigStore(this, 23));
    }
}
