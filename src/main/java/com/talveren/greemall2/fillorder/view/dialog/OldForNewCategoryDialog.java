/*
 * A generic picker dialog, two fifths of the screen tall, that lists items by their toString with
 * a checkbox. Tapping a row records it as selected, passes it to the listener and dismisses. Items
 * and listener come in through the constructor rather than fragment arguments; the no-argument
 * constructor yields an empty list and no listener. releaseResources drops the listener and
 * empties the list.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.widget.FullScreenDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * 以旧换新品类选择 dialog
 */
public class OldForNewCategoryDialog<T> extends FullScreenDialog {

    //region Field

    final List<T> items;
    private ItemSelectListener listener;

    /**
     * Set by onItemClicked and compared with Objects.equals in convert, so every item equal to it
     * shows checked.
     */
    private T selected;

    //endregion



    //region Init Method

    public OldForNewCategoryDialog() {
        // Empty list with no listener: the dialog shows no rows and a tap has nothing to report.
        this(new ArrayList<>(), null);
    }

    public OldForNewCategoryDialog(List<T> items, ItemSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    //endregion



    //region Util Method

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Recorded before dismiss, so reopening the same instance shows this row checked.
        selected = items.get(position);
        if (listener != null)
            listener.onItemSelected(items.get(position));
        dismiss();
    }

    //释放持有的引用
    public void releaseResources() {
        listener = null;
        // The constructor stored the caller's list itself, so this also empties the caller's list.
        items.clear();
    }

    //endregion



    //region Life Method

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // E.g. a 2400 px screen gives 2400 * 2 / 5 = 960 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 5);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //region Init UI

        RecyclerView recyclerView = view.findViewById(R.id.dialog_content_list);
        InnerAdapter adapter = new InnerAdapter(items);
        adapter.setOnItemClickListener(this::onItemClicked);
        recyclerView.setAdapter(adapter);

        //endregion
    }

    //endregion



    //region Override Method

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fill_order_old_for_new_category_list_dialog,parent,false);
    }

    //endregion



    //region Internal Class

    public interface ItemSelectListener<T> {

        void onItemSelected(T item);

    }

    public class InnerAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public InnerAdapter(List<T> items) {
            super(R.layout.fill_oder_old_for_new_category_item,items);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, T item) {
            // A null item shows null text and is checked only when selected is also null.
            boolean checked = Objects.equals(selected, item);
            CheckBox checkBox = holder.getView(R.id.cb_checked);
            checkBox.setChecked(checked);
            holder.setText(R.id.tv_store_name, item!=null?item.toString():null);
        }
    }

    //endregion

}
