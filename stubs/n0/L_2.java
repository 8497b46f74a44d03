// Stand-in for RecyclerView.OnScrollListener.
package n0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class L_2 {
    public abstract void b(RecyclerView rv, int dx, int dy);
}
