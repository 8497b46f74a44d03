// Stand-in for RecyclerView.ViewHolder: holds one item view.
package n0;

import android.view.View;

public class Y_2 {
    public final View itemView;

    public Y_2(View itemView) {
        this.itemView = itemView;
    }
}
