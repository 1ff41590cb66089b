/*
 * Vertical scrolling list whose rows come from an AbstractWheelAdapter and live in one vertical
 * LinearLayout inside the ScrollView. Every setter and every adapter invalidation rebuilds all
 * rows through buildItems, so row views are recreated rather than recycled. A click on a row is
 * passed to all registered listeners with its adapter index. onMeasure caps the height at
 * visibleItems rows when the parent does not fix it.
 */
package com.game.sdk.module.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动的列表：每行是适配器给的View，高度显示visibleItems行，点击一行回调它的序号。
 * cyclic时行数不足visibleItems就从头重复补满
 */
public class WheelView extends ScrollView {
    private LinearLayout itemsLayout;
    private AbstractWheelAdapter viewAdapter;
    private int visibleItems = 5;
    private boolean isCyclic = false;
    /**
     * Listeners run in order of registration and are never removed.
     */
    private List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();
    /**
     * Invalidation from the adapter rebuilds every row, so data changes show up without calling
     * any setter.
     */
    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onInvalidated() {
            buildItems();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setViewAdapter(AbstractWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // The same observer is registered on every call, so setting one adapter twice rebuilds
        // twice on each later notification.
        viewAdapter.registerDataSetObserver(dataObserver);
        buildItems();
    }

    /**
     * May be called before an adapter is set; buildItems then builds nothing.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        buildItems();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        buildItems();
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void buildItems() {
        itemsLayout.removeAllViews();
        // With no adapter or an empty one, count and rows are 0, so the loop body, including the
        // modulo by count, never runs.
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Cyclic mode only pads short lists. With 3 items and 5 visible rows there are 5 rows
        // showing indices 0, 1, 2, 0, 1; with 8 items there are 8 rows either way.
        int rows = isCyclic && count > 0 ? Math.max(count, visibleItems) : count;
        for (int i = 0; i < rows; i++) {
            final int index = i % count;
            // The cached view is always null, so the adapter must build a new view for every row.
            View item = viewAdapter.getItem(index, null, itemsLayout);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (OnWheelClickedListener listener : clickingListeners) {
                        // index is the adapter position, so a repeated row in cyclic mode reports
                        // the same index as the row it copies.
                        listener.onItemClicked(WheelView.this, index);
                    }
                }
            });
            itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度不是定死的就只留visibleItems行，多的滚动查看
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && itemsLayout.getChildCount() > visibleItems) {
            // The height is the padding plus the measured heights of the first visibleItems rows,
            // which super.onMeasure has just measured. For example, padding 0 and five 40 px rows
            // give 200 px.
            int height = getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < visibleItems; i++) {
                height += itemsLayout.getChildAt(i).getMeasuredHeight();
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
