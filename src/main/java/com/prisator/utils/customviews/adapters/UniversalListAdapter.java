/*
 * A list adapter that binds any list to rows built from one layout, and creates each row's holder
 * by reflection from a class name. getView inflates a row only when no recycled view is passed in.
 * It builds the holder through the holder's (int, View) constructor and keeps it both in the
 * view's tag and in a listener list. On every call it updates the holder's position and hands it
 * the item. runOnViewHolder sends arguments to every holder created so far.
 */
package com.prisator.utils.customviews.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prisator.CoreApp;
import com.prisator.utils.L;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("UnusedReturnValue")
public class UniversalListAdapter extends BaseAdapter {

    private List<?> mDataList;
    private final LayoutInflater mInflater;
    private final int mLayoutResourceID;
    private final String mClassName;
    private final Object mViewHolderListener;
    private final List<UniversalListAdapterInterface> mListeners = new ArrayList<>();

    public UniversalListAdapter(List<?> dataList, LayoutInflater inflater, int layoutResourceID, String className) {
        mDataList = dataList;
        mInflater = inflater;
        mLayoutResourceID = layoutResourceID;
        mClassName = className;

        // A '$' marks a nested class's binary name. The adapter is still built, and the message is
        // reported only when CoreApp.isDevEnabled() is true.
        if (className.contains("$")) {
            try {
                throw new InnerClassException();
            } catch (InnerClassException e) {
                if (CoreApp.isDevEnabled()) {
                    e.printStackTrace();
                }
            }
        }
        mViewHolderListener = null;
    }

    public UniversalListAdapter(List<?> dataList, LayoutInflater inflater, int layoutResourceID, String className, Object viewHolderListener) {
        mDataList = dataList;
        mInflater = inflater;
        mLayoutResourceID = layoutResourceID;
        mClassName = className;

        if (className.contains("$")) {
            try {
                throw new InnerClassException();
            } catch (InnerClassException e) {
                if (CoreApp.isDevEnabled()) {
                    e.printStackTrace();
                }
            }
        }
        mViewHolderListener = viewHolderListener;
    }

    public int getCount() {
        // A null list counts as empty.
        return mDataList != null ? mDataList.size() : 0;
    }


    @SuppressWarnings("unchecked")
    public Object getItem(int position) {
        // A position past the end gives null instead of throwing.
        if (mDataList != null && mDataList.size() > position) {
            return mDataList.get(position);
        }
        return null;
    }


    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        View newView;
        UniversalListAdapterViewHolder viewHolder;

        if (convertView == null) {
            newView = mInflater.inflate(mLayoutResourceID, parent, false);
            try {
                // If the holder cannot be built, the row is left without one, so it is returned
                // unbound.
                viewHolder = instantiateViewHolder(position, newView);
                if (mViewHolderListener != null) {
                    viewHolder.setViewHolderActionListener(mViewHolderListener);
                }
                newView.setTag(viewHolder);
                if (viewHolder != null) {
                    // Holders are added only when a row is inflated, so the list holds one entry
                    // per row view, not one per item.
                    mListeners.add(viewHolder);
                }
            } catch (Exception e) {
                if (CoreApp.isDevEnabled()) {
                    e.printStackTrace();
                }
                viewHolder = null;
            }
        } else {
            newView = convertView;
            // A recycled row reuses the holder stored in its tag rather than building a new one.
            viewHolder = (UniversalListAdapterViewHolder) newView.getTag();
        }

        if ((viewHolder != null) && (mDataList != null) && (mDataList.size() > position)) {
            try {
                // The position is updated before setData, so the holder already has the row's
                // current position while it binds.
                viewHolder.updatePosition(position);
                viewHolder.setData(mDataList.get(position));
            } catch (Exception e) {
                if (CoreApp.isDevEnabled()) {
                    e.printStackTrace();
                }
            }
        }
        return newView;
    }

    @SuppressWarnings("all")
    public UniversalListAdapterViewHolder instantiateViewHolder(int position, View view) {
        try {
            Class<?> useClass = Class.forName(mClassName);
            // Class.forName must be able to reach the class by this full name, and the class must
            // declare a public constructor taking (int, View). A non-static inner class's
            // constructor also takes its outer instance, so no such constructor is found for it.
            // Any failure goes to L.ex and null is returned.
            Constructor<?> constructor = useClass.getConstructor(int.class, View.class);
            return (UniversalListAdapterViewHolder) constructor.newInstance(position, view);
        } catch (Exception e) {
            L.ex(e);
        }
        return null;
    }

    public void runOnViewHolder(Object... params) {
        if (mListeners.size() > 0) {
            for (UniversalListAdapterInterface listener : mListeners) {
                // Each holder receives the same argument array, in the order the holders were
                // created.
                listener.onExternalActionInvoked(params);
            }
        } else {
            L.e("UniversalListAdapter", "UniversalListAdapter" + " : Listener list was empty!");
        }
    }

    public void onDestroy() {
        mListeners.clear();
        mDataList.clear();
    }

    public void update(List dataList) {
        // The new list is kept by reference, not copied, and the notify call makes the rows bind
        // again.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public interface UniversalListAdapterInterface {
        void onExternalActionInvoked(Object... params);
    }

    public class InnerClassException extends Exception {

        @Override
        public void printStackTrace() {
            L.e("Universal List Adapter", this.getClass().getSimpleName() + ":\nYou can not use an Inner Class as a ViewHolder");
        }
    }
}
