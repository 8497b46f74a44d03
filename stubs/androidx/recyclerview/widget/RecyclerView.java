// Stand-in for androidx RecyclerView: a platform GridView fed through a bridge to its Adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

public class RecyclerView extends GridView {
    /** onCreateViewHolder makes a holder, onBindViewHolder binds it; refresh() tells the observers. */
    public abstract static class Adapter {
        public final DataSetObservable mObservable = new DataSetObservable();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract int getItemCount();

        public void refresh() {
            mObservable.notifyChanged();
        }
    }

    /** Holds one item view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class OnScrollListener {
        public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // AbsListView calls onScroll on every scroll and after each layout.
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                for (OnScrollListener listener : scrollListeners) {
                    // dx and dy are always 0 here; androidx passes the scrolled distance, so code
                    // reading them sees no movement.
                    listener.onScrolled(RecyclerView.this, 0, 0);
                }
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        setAdapter(new Bridge(adapter));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // A null manager throws here, which androidx allows.
        setNumColumns(layoutManager.spanCount);
        layoutManager.view = this;
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    private static final class Bridge extends BaseAdapter {
        private final Adapter adapter;

        Bridge(Adapter adapter) {
            this.adapter = adapter;
            adapter.mObservable.registerObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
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
            ViewHolder holder;
            if (convertView == null) {
                // viewType is always 0, as this adapter has no getItemViewType.
                holder = adapter.onCreateViewHolder(parent, 0);
                holder.itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
