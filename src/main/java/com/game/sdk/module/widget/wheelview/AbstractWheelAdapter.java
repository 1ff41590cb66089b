/*
 * Base for WheelView adapters: subclasses give the row count and build each row's view.
 * notifyDataInvalidatedEvent tells every registered observer, which is how WheelView learns to
 * rebuild its rows.
 */
package com.game.sdk.module.widget.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView的适配器基类
 */
public abstract class AbstractWheelAdapter {
    /**
     * Observers are only ever added. One registered twice is invalidated twice per notification.
     */
    private List<DataSetObserver> datasetObservers = new ArrayList<DataSetObserver>();

    public abstract int getItemsCount();

    public abstract View getItem(int index, View cachedView, ViewGroup parent);

    public void registerDataSetObserver(DataSetObserver observer) {
        datasetObservers.add(observer);
    }

    /**
     * 数据变了，通知WheelView重建各行
     */
    public void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : datasetObservers) {
            observer.onInvalidated();
        }
    }
}
