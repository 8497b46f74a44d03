// Stand-in for androidx RecyclerView: a platform GridView fed through a bridge to the n0.A_2 adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

import n0.A_2;
import n0.L_2;
import n0.Y_2;

public class RecyclerView extends GridView {
    private final ArrayList<L_2> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // AbsListView calls onScroll on every scroll and after each layout.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                for (L_2 listener : scrollListeners) {
                    listener.b(RecyclerView.this, 0, 0);
                }
            }
        });
    }

    public void setAdapter(A_2 adapter) {
        setAdapter(new Bridge(adapter));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
        layoutManager.view = this;
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void j(L_2 listener) {
        scrollListeners.add(listener);
    }

    private static final class Bridge extends BaseAdapter {
        private final A_2 adapter;

        Bridge(A_2 adapter) {
            this.adapter = adapter;
            adapter.a.registerObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.a();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Y_2 holder;
            if (convertView == null) {
                holder = adapter.g(parent, 0);
                holder.itemView.setTag(holder);
            } else {
                holder = (Y_2) convertView.getTag();
            }
            adapter.f(holder, position);
            return holder.itemView;
        }
    }
}
