package app.wallpaper.list;

import e.j_2;

public final class TabTitlesAdapter extends androidx.viewpager2.adapter.b_2 {
    public final String[] titles;

    public TabTitlesAdapter(j_2 context, String[] titles) {
        super(context);
        this.titles = titles;
    }

    /**
     * One page per title, so the page count is the array length.
     */
    @Override
    public int a() {
        return this.titles.length;
    }

}
