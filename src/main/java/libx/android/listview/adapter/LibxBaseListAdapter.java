/*
 * Shows one data list in a RecyclerView with header views before it and footer views after it, so
 * adapter positions run headers first, then data rows, then footers. Header and footer views each
 * get a generated view type from 100000 up, kept in a shared sparse map. Data view types from
 * subclasses are shifted by 200000, which lets view holder creation tell the two kinds apart. Data
 * and extra-view mutations send position-shifted notify calls, and several of them report empty
 * state to an optional listener. A full bind runs the before-bind hook, the data bind, the bind
 * listener, the bound hook and the after-bind hook, in that order.
 */
package libx.android.listview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import libx.android.listview.Utils;
import libx.android.listview.diffutil.DiffCallBack;
import libx.android.listview.listeners.OnItemClickListener;
import libx.android.listview.listeners.OnItemLongClickListener;

/**
 * T is the data item type. For adapter position p, p below the header count is header p; the next
 * data-count positions are data p minus header count; the rest are footer p minus header count
 * minus data count.
 */
public abstract class LibxBaseListAdapter<T> extends RecyclerView.Adapter<LibxViewHolder<T>> {
    /**
     * Generated header and footer types start here: the first extra view gets 100000, the second
     * 100001, and so on.
     */
    private static final int OFFSET_ITEM_TYPE_EXTRA = 100000;
    /**
     * A subclass type of 3 becomes adapter type 200003. onCreateViewHolder subtracts this offset
     * again before calling createViewHolderByType.
     */
    private static final int OFFSET_ITEM_TYPE_DATA = 200000;

    // adapter 绑定的数据
    public List<T> mDataList = new ArrayList<>();

    // 附加的 viewType
    public final SparseArray<View> mExtraViewTypeMap = new SparseArray<>();
    /**
     * Both listeners are handed to each holder only when it is created, so setting them later does
     * not reach holders that already exist.
     */
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; used by
     * getAttachedRecyclerView and by the deferred notify in remove(int).
     */
    public SoftReference<RecyclerView> mRecyclerViewRef;
    /**
     * The order of this list is the order of header adapter positions, starting at 0.
     */
    public final List<View> mHeaderViewList = new ArrayList<>();
    public final List<View> mFooterViewList = new ArrayList<>();
    private OnListEmptyListener mListEmptyListener;
    private OnViewHolderBindListener<T> mHolderBindListener;
    /**
     * Created lazily and never reset, even by clearAll, so a generated view type is never handed
     * out twice by one adapter.
     */
    private AtomicInteger mItemTypeGenerator;

    /**
     * setHasStableIds runs inside the base constructor, so an override of subHasStableIds runs
     * before the subclass's own fields are initialized and must not read them.
     */
    public LibxBaseListAdapter() {
        // 是否使用 stable id 由子类决定
        setHasStableIds(subHasStableIds());
    }

    /**
     * 是否使用 stable id，默认不使用
     */
    public boolean subHasStableIds() {
        return false;
    }

    //数据类型计数器
    private int generateItemType() {
        if (mItemTypeGenerator == null) {
            mItemTypeGenerator = new AtomicInteger();
        }
        return OFFSET_ITEM_TYPE_EXTRA + mItemTypeGenerator.getAndIncrement();
    }

    /**
     * 获取列表头部视图数量
     */
    public int getHeaderCount() {
        return mHeaderViewList.size();
    }

    /**
     * 获取列表尾部视图数量
     */
    public int getFooterCount() {
        return mFooterViewList.size();
    }

    /**
     * 获取数据数量
     */
    public int getDataCount() {
        return mDataList.size();
    }

    /**
     * 通过布局资源添加列表头部视图
     */
    public void addHeaderView(@NonNull Context context, @LayoutRes int layoutId) {
        // Inflating with a null root leaves the view without layout params, so the default params
        // of addHeaderView(View, int) are applied.
        addHeaderView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * 通过布局资源添加列表尾部视图
     */
    public void addFooterView(@NonNull Context context, @LayoutRes int layoutId) {
        addFooterView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * 添加列表头部视图 以 match_parent 方式显示
     */
    public void addHeaderView(@NonNull View view) {
        // The vertical default gives the view MATCH_PARENT width and WRAP_CONTENT height.
        addHeaderView(view, RecyclerView.VERTICAL);
    }

    /**
     * 添加列表尾部视图 以 match_parent 方式显示
     */
    public void addFooterView(@NonNull View view) {
        addFooterView(view, RecyclerView.VERTICAL);
    }

    /**
     * 添加列表头部视图
     *
     * @param view        视图
     * @param orientation 以何种方式显示，在瀑布流中，可设置 StaggeredGridLayoutManager.VERTICAL 或者
     *                    StaggeredGridLayoutManager.HORIZONTAL 实现跨越
     */
    public void addHeaderView(@NonNull View view, int orientation) {
        // Emptiness is read before the view is added, so the empty-state listener fires only when
        // the whole list was empty before.
        boolean isDataEmpty = isListEmpty();
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        int itemType = generateItemType();
        // Layout params the view already has are kept; defaults are set only when there are none.
        if (view.getLayoutParams() == null) {
            // HORIZONTAL swaps the defaults to WRAP_CONTENT width and MATCH_PARENT height.
            if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // getItemViewType finds this type again by looking up the view by identity in this map.
        mExtraViewTypeMap.put(itemType, view);
        // The current header count is the position the new header takes: with two headers, the new
        // one is inserted at position 2.
        notifyItemInserted(mHeaderViewList.size());
        mHeaderViewList.add(view);

        if (isDataEmpty) {
            notifyListEmptyState();
        }
    }

    /**
     * 添加列表尾部视图
     *
     * @param view        视图
     * @param orientation 以何种方式显示，在瀑布流中，可设置 StaggeredGridLayoutManager.VERTICAL 或者
     *                    StaggeredGridLayoutManager.HORIZONTAL 实现跨越
     */
    public void addFooterView(@NonNull View view, int orientation) {
        boolean isDataEmpty = isListEmpty();
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        int itemType = generateItemType();
        if (view.getLayoutParams() == null) {
            if (orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        mExtraViewTypeMap.put(itemType, view);
        // The footer is added before the notify, so getItemCount() - 1 is its position. For
        // example, 2 headers, 5 data items and 1 footer grow to a count of 9, and the new footer
        // is at 8.
        mFooterViewList.add(view);
        notifyItemInserted(getItemCount() - 1);

        if (isDataEmpty) {
            notifyListEmptyState();
        }
    }

    /**
     * 移除列表头部视图，并且更新 adapter
     */
    public void removeHeaderView(@NonNull View view) {
        // The type mapping is dropped for the given view instance whether or not it is found among
        // the headers.
        int index = mExtraViewTypeMap.indexOfValue(view);
        if (index >= 0) {
            mExtraViewTypeMap.removeAt(index);
        }
        int headerIndex = mHeaderViewList.indexOf(view);
        if (headerIndex >= 0) {
            mHeaderViewList.remove(headerIndex);
            // A header's list index is also its adapter position.
            notifyItemRemoved(headerIndex);
            if (isListEmpty()) {
                notifyListEmptyState();
            }
        }
    }

    /**
     * 移除列表尾部视图，并且更新 adapter
     */
    public void removeFooterView(@NonNull View view) {
        int index = mExtraViewTypeMap.indexOfValue(view);
        if (index >= 0) {
            mExtraViewTypeMap.removeAt(index);
        }
        int footerIndex = mFooterViewList.indexOf(view);
        if (footerIndex >= 0) {
            mFooterViewList.remove(footerIndex);
            // With 2 headers and 5 data items, footer index 1 is removed at adapter position 8.
            notifyItemRemoved(getHeaderCount() + getDataCount() + footerIndex);
            if (isListEmpty()) {
                notifyListEmptyState();
            }
        }
    }

    /**
     * 清理列表头部视图
     */
    public void clearHeaderView() {
        // Each header's type mapping is removed before the list is cleared, so footers keep their
        // own types.
        for (View view : mHeaderViewList) {
            int index = mExtraViewTypeMap.indexOfValue(view);
            if (index >= 0) {
                mExtraViewTypeMap.removeAt(index);
            }
        }

        int count = mHeaderViewList.size();
        mHeaderViewList.clear();
        // count is read before clear(), because after it the size is 0.
        notifyItemRangeRemoved(0, count);
        if (isListEmpty()) {
            notifyListEmptyState();
        }
    }

    /**
     * 清理列表尾部视图
     */
    public void clearFooterView() {
        for (View view : mFooterViewList) {
            int index = mExtraViewTypeMap.indexOfValue(view);
            if (index >= 0) {
                mExtraViewTypeMap.removeAt(index);
            }
        }
        int count = mFooterViewList.size();
        mFooterViewList.clear();
        // Footers start right after headers and data, so with 1 header and 4 data items the
        // removed range starts at 5.
        notifyItemRangeRemoved(getHeaderCount() + getDataCount(), count);
        if (isListEmpty()) {
            notifyListEmptyState();
        }
    }

    /**
     * 清空数据，更新adapter（不影响头部和尾部视图）
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearList() {
        // Headers and footers stay, and no empty-state callback is sent here.
        mDataList.clear();
        //下一帧在(RecyclerView)更新
        notifyDataSetChanged();
    }

    /**
     * 重置列表内容。<p>
     * 清空列表头部视图、尾部视图以及数据，更新adapter。<p>
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearAll() {
        // Drops every header, footer and data item and every type mapping, then always reports
        // empty state.
        mHeaderViewList.clear();
        mFooterViewList.clear();
        mDataList.clear();
        mExtraViewTypeMap.clear();
        notifyDataSetChanged();
        notifyListEmptyState();
    }

    /**
     * 数据是否为空
     */
    public boolean isDataEmpty() {
        // True when there are no data items, even if headers or footers exist.
        return mDataList.size() <= 0;
    }

    /**
     * 列表是否为空
     */
    public boolean isListEmpty() {
        // True only when there are no headers, footers or data items.
        return getItemCount() <= 0;
    }

    /**
     * 清空之前数据，并且重新绑定新数据，内部通过差值计算来更新列表
     *
     * @param newList 模型数组
     */
    public void bindData(@Nullable List<T> newList, @NonNull DiffCallBack<T> callBack) {
        // The adapter's own list is copied, so the clear below does not empty it.
        if (newList == mDataList) newList = new ArrayList<>(newList);
        // The callback is given the old and new lists while mDataList still holds the old items.
        // The diff is then computed with move detection on.
        callBack.initData(mDataList, newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callBack,
                true);
        // The contents are replaced only after the diff is computed, so the diff compared the old
        // items against the new ones.
        mDataList.clear();
        if (newList != null) {
            mDataList.addAll(newList);
        }
        // Data rows sit after the headers, so each diff position is moved by the header count.
        final int offset = getHeaderCount();
        // Each diff position counts data rows only, so it is shifted by the header count. This
        // overload sends no empty-state callback.
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(offset + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(offset + position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(offset + position, count, payload);
            }
        });
    }

    /**
     * 清空之前数据，并且重新绑定新数据，会更新所有列表项
     *
     * @param newList 模型数组
     */
    public void bindData(@Nullable List<T> newList) {
        bindData(newList, false);
    }

    /**
     * 清空之前数据，并且重新绑定新数据，会更新所有列表项
     *
     * @param newList 模型数组
     * @param direct  是否直接将 newList 赋值给 mDataList
     */
    @SuppressLint("NotifyDataSetChanged")
    public void bindData(@Nullable List<T> newList, boolean direct) {
        // Read before the list changes, so the empty-state callback fires only when there was no
        // data before.
        boolean isEmpty = mDataList.isEmpty();
        // The adapter's own list is copied, so the clear below does not empty it.
        if (newList == mDataList) newList = new ArrayList<>(newList);
        // The current list instance is cleared even when it is about to be replaced, so a
        // reference taken earlier from getDataList is emptied too.
        mDataList.clear();
        if (newList != null) {
            if (direct) {
                // The adapter now shares the caller's list, so later changes the caller makes to
                // it are not notified.
                mDataList = newList;
            } else {
                mDataList.addAll(newList);
            }
        }
        //下一帧在(RecyclerView)更新
        notifyDataSetChanged();
        if (isEmpty) {
            notifyListEmptyState();
        }
    }

    /**
     * 追加单条数据至列表底部
     */
    public void append(@NonNull T data) {
        // Read before the add, so the empty-state callback fires only for the first data item.
        boolean isEmpty = mDataList.isEmpty();

        mDataList.add(data);
        // The new item is the last data row: with 2 headers and 3 items after the add, it is at
        // position 4.
        notifyItemInserted(getHeaderCount() + mDataList.size() - 1);

        if (isEmpty) {
            notifyListEmptyState();
        }
    }

    /**
     * 追加列表数据至列表底部，更新列表
     */
    public void appendAll(@NonNull List<T> data) {
        // Inserting at the current size places the new items after the last data row.
        insertAll(mDataList.size(), data);
    }

    /**
     * 从指定位置开始，向列表中插入数据，更新列表
     */
    public void insertAll(@IntRange(from = 0) int index,
                          @NonNull List<T> data) {
        // A null or empty list changes nothing and sends no notify.
        if (data == null || data.isEmpty()) {
            return;
        }
        boolean isEmpty = mDataList.isEmpty();

        // List.addAll throws IndexOutOfBoundsException when index is outside 0 to size.
        mDataList.addAll(index, data);
        //下一帧在(RecyclerView)更新
        notifyItemRangeInserted(mHeaderViewList.size() + index, data.size());

        // This fires only when data was empty before, even if headers or footers were showing.
        if (isEmpty) {
            notifyListEmptyState();
        }
    }

    /**
     * 向列表中插入数据，更新列表
     */
    public void insert(@IntRange(from = 0) int index,
                       @NonNull T data) {
        boolean isEmpty = mDataList.isEmpty();

        // The index is in data terms, so the notify adds the header count, as in insertAll.
        mDataList.add(index, data);
        //下一帧在(RecyclerView)更新
        notifyItemInserted(mHeaderViewList.size() + index);

        if (isEmpty) {
            notifyListEmptyState();
        }
    }

    /**
     * 判断列表数据中是否包含给定对象
     */

    public boolean contains(@NonNull T data) {
        return mDataList.contains(data);
    }

    /**
     * 更新指定对象数据，使用模型对象内置的 equals 方法，若 equals 方法自行重写，则是通过
     * 该参数进行比较查找索引，更新数据
     */

    public void update(@NonNull T data) {
        // Only the first element that equals data is found; it is replaced with the given instance
        // and redrawn.
        int index = mDataList.indexOf(data);
        if (index >= 0) {
            mDataList.set(index, data);
            //下一帧在(RecyclerView)更新
            notifyItemChanged(getHeaderCount() + index);
        }
    }

    /**
     * 更新指定位置数据，更新列表
     */

    public void update(@IntRange(from = 0) int index,
                       @NonNull T data) {
        // An index out of range is ignored and nothing is notified.
        if (index >= 0 && index < mDataList.size()) {
            mDataList.set(index, data);
            //下一帧在(RecyclerView)更新
            notifyItemChanged(getHeaderCount() + index);
        }
    }

    /**
     * 移除指定对象数据，使用模型对象内置的 equals 方法，若 equals 方法自行重写，则是通过
     * 该参数进行比较查找索引，移除数据
     */

    public boolean remove(@NonNull T data) {
        int index = mDataList.indexOf(data);
        if (index < 0) {
            return false;
        }
        return remove(index);
    }

    /**
     * 移除指定索引数据
     */

    public boolean remove(@IntRange(from = 0) int index) {
        // An index out of range is logged and reported as false without touching the list.
        if (index < 0 || index >= mDataList.size()) {
            Utils.logW("index is out of bound, index=" + index);
            return false;
        }

        T removed = mDataList.remove(index);
        //下一帧在(RecyclerView)更新
        if (removed != null) {
            // The item is already gone from the list. If the notify throws, the same notify is
            // posted to the attached RecyclerView to run later; if none is attached, no notify is
            // sent.
            try {
                notifyItemRemoved(getHeaderCount() + index);
            } catch (Exception e) {
                e.printStackTrace();
                // 通知失败时，改为在 RecyclerView 中延后通知
                if (mRecyclerViewRef != null && mRecyclerViewRef.get() != null) {
                    // getHeaderCount() is evaluated when the posted task runs, not when it is
                    // posted.
                    mRecyclerViewRef.get().post(() -> notifyItemRemoved(getHeaderCount() + index));
                }
            }
            // The empty state is judged by data alone here, not by the whole list.
            if (mDataList.isEmpty()) {
                notifyListEmptyState();
            }
        }

        return removed != null;
    }

    /**
     * 移除指定范围数据，更新列表
     */

    public boolean remove(@IntRange(from = 0) int fromIndex,
                          @IntRange(from = 0) int size) {
        // The range must fit inside the data: fromIndex 2 with size 3 needs at least 5 items.
        if (fromIndex < 0 || size < 0 || fromIndex + size > mDataList.size()) {
            Utils.logW("index is out of bound, index=" + fromIndex);
            return false;
        }

        // Clearing the range view removes exactly these positions, even where equal items lie
        // outside it.
        List<T> removed = mDataList.subList(fromIndex, fromIndex + size);
        // A size of 0 gives false, yet an empty range is still notified.
        boolean result = !removed.isEmpty();
        removed.clear();
        //下一帧在(RecyclerView)更新
        notifyItemRangeRemoved(getHeaderCount() + fromIndex, size);
        if (mDataList.isEmpty()) {
            notifyListEmptyState();
        }

        return result;
    }

    /**
     * 移动数据列表中相应数据项的位置，更新列表
     */

    public void move(@IntRange(from = 0) int fromIndex,
                     @IntRange(from = 0) int toIndex) {
        // Both indices are checked against the data size before anything moves.
        if (!Utils.checkListIndex(mDataList, fromIndex)) {
            Utils.logW("fromPosition is invalid : " + fromIndex);
            return;
        }
        if (!Utils.checkListIndex(mDataList, toIndex)) {
            Utils.logW("toPosition is invalid : " + toIndex);
            return;
        }
        // Removing and then adding at toIndex matches notifyItemMoved: moving index 0 to 2 in
        // [A,B,C] gives [B,C] and then [B,C,A].
        T data = mDataList.remove(fromIndex);
        mDataList.add(toIndex, data);
        //下一帧在(RecyclerView)更新
        notifyItemMoved(getHeaderCount() + fromIndex, getHeaderCount() + toIndex);
    }

    /**
     * 通知指定数据位置的列表项更新
     */
    public void notifyDataItemChanged(int dataPosition) {
        // Positions outside the data list are ignored without a log.
        if (Utils.checkListIndex(mDataList, dataPosition)) {
            //下一帧在(RecyclerView)更新
            notifyItemChanged(getHeaderCount() + dataPosition);
        }
    }

    /**
     * 获取 RecyclerView，用作防止空指针方法
     */
    @Nullable
    public RecyclerView getAttachedRecyclerView() {
        if (mRecyclerViewRef != null && mRecyclerViewRef.get() != null) {
            return mRecyclerViewRef.get();
        }
        return null;
    }

    /**
     * 获取列表数据
     */
    public List<T> getDataList() {
        // The live list is returned, so changes made to it bypass every notify call.
        return mDataList;
    }

    /**
     * 获取列表数据中指定索引的数据项
     */
    public T getDataAtPosition(@IntRange(from = 0) int position) {
        // The position is an adapter position that includes headers: with 2 headers, position 2
        // gives data item 0, and header or footer positions give null.
        int itemCount = mDataList.size();
        if (itemCount <= 0) {
            return null;
        }
        int dataPosition = position - getHeaderCount();
        if (!Utils.checkListIndex(mDataList, dataPosition)) {
            return null;
        }
        return mDataList.get(dataPosition);
    }

    /**
     * 获取指定数据索引
     */
    public int getItemDataIndex(@NonNull T data) {
        // Returns -1 when no element equals data.
        int index = mDataList.indexOf(data);
        //Attention:当实体类实现了equals，则indexOf会调用子类的equals方法
        if (index <= 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (data.equals(mDataList.get(i))) {
                    return i;
                }
            }
        }
        return index;
    }

    @Override
    public int getItemCount() {
        // Headers, data and footers together make up every adapter position.
        return mDataList.size() + mFooterViewList.size() + mHeaderViewList.size();
    }

    /**
     * 根据数据获取 viewType
     */
    public abstract int getViewTypeByData(@NonNull T item);

    /**
     * 默认的数据 id 为对象的 hashCode
     */
    public int getItemDataId(@NonNull T data) {
        // Objects that are equal but give the same hashCode also get the same item id.
        return data.hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        int headerSize = mHeaderViewList.size();
        int itemCount = mDataList.size() + headerSize;
        //header
        if (position < headerSize) {
            View view = mHeaderViewList.get(position);
            int idx = mExtraViewTypeMap.indexOfValue(view);
            return mExtraViewTypeMap.keyAt(idx);
        } else if (position >= itemCount) {//footer
            // headerSize is reused here as the footer index: with 2 headers, 3 data items and 1
            // footer, position 5 gives footer index 0.
            headerSize = position - itemCount;
            View view = mFooterViewList.get(headerSize);
            int idx = mExtraViewTypeMap.indexOfValue(view);
            return mExtraViewTypeMap.keyAt(idx);
        } else {//data
            int dataPosition = position - mHeaderViewList.size();
            T data = mDataList.get(dataPosition);
            int dataViewType = getViewTypeByData(data) + OFFSET_ITEM_TYPE_DATA;
            // A clash with an extra-view type is only logged, and the data type is still returned.
            if (mExtraViewTypeMap.indexOfKey(dataViewType) >= 0) {
                Utils.logE("dataViewType is conflict");
            }
            return dataViewType;
        }
    }

    /**
     * header 和 footer 直接使用附加视图创建，其余类型交给子类创建
     */
    @NonNull
    @Override
    public final LibxViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LibxViewHolder<T> holder;
        // A hit means a header or footer type, whose single view instance becomes the holder's
        // item view.
        View view = mExtraViewTypeMap.get(viewType);
        if (view != null) {
            // A View can have only one parent, so the view is first detached from any parent it
            // still has.
            if (view.getParent() != null) {
                Utils.removeFromParent(view);
            }
            holder = new LibxViewHolder<>(view);
        } else {
            // The data offset is removed, so the subclass sees the value its getViewTypeByData
            // returned.
            holder = createViewHolderByType(parent, viewType - OFFSET_ITEM_TYPE_DATA);
        }

        // Listeners are attached to header and footer holders as well as to data holders.
        if (mOnItemClickListener != null) {
            holder.setOnItemClickListener(mOnItemClickListener);
        }
        if (mOnItemLongClickListener != null) {
            holder.setOnItemLongClickListener(mOnItemLongClickListener);
        }

        // Runs for every created holder, after the listeners are set and before any bind.
        onViewHolderCreated(parent, viewType, holder);
        return holder;
    }

    /**
     * 根据 item 类型进行生成子类的 {@link LibxViewHolder}
     */
    @NonNull
    public abstract LibxViewHolder<T> createViewHolderByType(@NonNull ViewGroup parent, int viewType);

    /**
     * 在 {@link LibxViewHolder} 创建完毕后，绑定数据前执行
     */
    public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType, @NonNull LibxViewHolder<T> holder) {
    }

    @Override
    public final void onBindViewHolder(@NonNull LibxViewHolder<T> holder, int position) {
        //处理存在 header 的情况
        int itemPosition = position - getHeaderCount();
        // Called for headers and footers too, with a negative position for headers and a position
        // at or past the data size for footers.
        beforeBindViewHolder(holder, itemPosition);

        //当 payloads 为空时，调用该方法
        if (itemPosition >= 0 && itemPosition < mDataList.size()) {
            holder.setData(mDataList.get(itemPosition));
            onBindViewHolder(holder);
        }

        // The listener, onViewHolderBound and afterBindViewHolder run for every position,
        // including headers and footers.
        if (mHolderBindListener != null) {
            mHolderBindListener.onBind(holder);
        }

        onViewHolderBound(holder);
        afterBindViewHolder(holder);
    }

    /**
     * header 和 footer 的 id 为其 viewType，数据项的 id 由 {@link #getItemDataId(Object)} 生成
     */
    @Override
    public final long getItemId(int position) {
        int itemCount = mDataList.size() + mHeaderViewList.size();
        // header
        if (position < mHeaderViewList.size()) {
            // Header and footer ids are their generated view types, so they are 100000 or more.
            return getItemViewType(position);
            // footer
        } else if (position >= itemCount) {
            return getItemViewType(position);
        } else {
            T data = getDataAtPosition(position);
            if (data == null) {
                return getItemViewType(position);
            }
            int result = getItemDataId(data);
            //返回正值
            result &= 0x7FFFFFFF;
            return result + (long) OFFSET_ITEM_TYPE_DATA;
        }
    }

    /**
     * 当payloads数组不为空的时候，会去调用此方法，前提是外部通知调用了notifyItemRangeChanged(int positionStart, int itemCount, Object payload)
     */
    @Override
    public final void onBindViewHolder(@NonNull LibxViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, this falls through to the full bind.
        if (payloads.isEmpty()) {
            // 执行 onBindViewHolder(LibxViewHolder<T> holder, int position)
            onBindViewHolder(holder, position);
        } else {
            Utils.logD("onBindViewHolder data=" + holder.getData() + "; position=" + position);
            // 局部更新
            List<String> payloadStringList = (List<String>) payloads.get(0);
            onBindViewHolder(holder, payloadStringList);
            onViewHolderBound(holder);//作为统一调用入口
        }

    }

    @Override
    public void onViewRecycled(@NonNull LibxViewHolder<T> holder) {
        super.onViewRecycled(holder);
        // Recycling is forwarded so each holder can release its own state.
        holder.onViewRecycled();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull LibxViewHolder<T> holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LibxViewHolder<T> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    /**
     * 当ViewHolder被绑定后会调用此函数：完整绑定时在 {@link #afterBindViewHolder(LibxViewHolder)} 前执行，
     * 局部更新时在 {@link #onBindViewHolder(LibxViewHolder, List)} 后执行
     */
    @Deprecated
    public void onViewHolderBound(@NonNull LibxViewHolder<T> holder) {
    }

    /**
     * 在 {@link LibxViewHolder} 绑定数据时调用，可以在中间根据数据状态，做部分更新
     */
    public abstract void onBindViewHolder(@NonNull LibxViewHolder<T> holder);

    /**
     * 当payloads数组不为空的时候，会去调用此方法，局部更新调用该方法
     */
    public void onBindViewHolder(@NonNull LibxViewHolder<T> holder, @NonNull List<String> payloads) {

    }

    /**
     * 在需要绑定数据的时候，会从这个方法开始执行
     */
    public void beforeBindViewHolder(@NonNull LibxViewHolder<T> holder, int position) {
    }

    /**
     * 当ViewHolder的数据绑定完成之后，会执行此方法
     */
    public void afterBindViewHolder(@NonNull LibxViewHolder<T> holder) {
        //如果需要动画或者其他，在此方法中进行操作
    }

    /**
     * 绑定到 RecyclerView 时保存其软引用
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A soft reference lets the adapter reach its RecyclerView without holding it strongly.
        mRecyclerViewRef = new SoftReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerViewRef = null;
    }

    /**
     * Only holders created after this call receive the listener.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener<T> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setEmptyStateListener(@Nullable OnListEmptyListener listener) {
        mListEmptyListener = listener;
    }

    /**
     * view holder 绑定后，在 {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
     * 执行完的情况下，执行该回调
     */
    public void setHolderBindListener(@Nullable OnViewHolderBindListener<T> listener) {
        mHolderBindListener = listener;
    }

    /**
     * 通知列表项更新空状态
     */
    public void notifyListEmptyState() {
        // isListEmpty counts headers and footers too, while isDataEmpty counts data items only.
        if (mListEmptyListener != null) {
            mListEmptyListener.onEmpty(isListEmpty(), isDataEmpty());
        }
    }

    public T getLastItemData() {
        // Returns null when there is no data.
        return mDataList.isEmpty() ? null : mDataList.get(mDataList.size() - 1);
    }

    /**
     * 列表空状态监听
     */
    public interface OnListEmptyListener {
        /**
         * 列表空状态变化
         *
         * @param isListEmpty 整个列表是否为空
         * @param isDataEmpty 列表项中数据是否为空
         */
        void onEmpty(boolean isListEmpty, boolean isDataEmpty);
    }

    /**
     * view holder 绑定后，在 {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
     * 执行完的情况下，执行该回调
     */
    public interface OnViewHolderBindListener<T> {
        void onBind(LibxViewHolder<T> viewHolder);
    }
}
