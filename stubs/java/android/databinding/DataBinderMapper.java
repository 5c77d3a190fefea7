/*
 * Stand-in for the data binding runtime's DataBinderMapper (com.android.databinding:library is not
 * served): the contract that the app's DataBinderMapperImpl fills in.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);
}
