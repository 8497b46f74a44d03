// Stand-in for RecyclerView.Adapter: g makes a holder, f binds it, a() counts; refresh() tells the observers.
package n0;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class A_2 {
    public final DataSetObservable a = new DataSetObservable();

    public abstract void f(Y_2 holder, int position);

    public abstract Y_2 g(ViewGroup parent, int viewType);

    public abstract int a();

    public void refresh() {
        a.notifyChanged();
    }
}
