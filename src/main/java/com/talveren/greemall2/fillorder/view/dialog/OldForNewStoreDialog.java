/*
 * A dialog two fifths of the screen tall that hosts an OldForNewStoreFragment inside
 * fl_dialog_root. setQuery only stores the request and keyword; they reach the fragment through
 * initPresenter in onViewCreated, so setQuery must be called before the view is created to have
 * any effect. After the fragment is added, later setQuery calls do not reach it.
 */
package com.talveren.greemall2.fillorder.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.request.OldForNewStoreListRequest;
import com.talveren.greemall2.fillorder.view.fragment.OldForNewStoreFragment;
import com.talveren.greemall2.widget.FullScreenDialog;

public class OldForNewStoreDialog extends FullScreenDialog {

    //region Field
    private OldForNewStoreListRequest listRequest;
    private String keyword;
    //endregion

    //region Init Method
    public static OldForNewStoreDialog newInstance() {
        return new OldForNewStoreDialog();
    }
    //endregion



    //region life method

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() * 2 / 5);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation, the child fragment manager already holds the restored fragment, so
        // adding again would stack a duplicate.
        if (getChildFragmentManager().findFragmentById(R.id.fl_dialog_root) == null) {
            OldForNewStoreFragment storeFragment = OldForNewStoreFragment.newInstance();
            // Passes whatever setQuery stored, which is null for both if setQuery was never
            // called.
            storeFragment.initPresenter(listRequest,keyword);
            // A new store fragment is added into fl_dialog_root only when none is there yet.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_dialog_root,storeFragment)
                    .commit();
        }

    }

    //endregion



    //region Override Method

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fill_order_old_for_new_store_list_dialog,parent,false);
    }

    //endregion

    public void setQuery(@NonNull OldForNewStoreListRequest listRequest,String keyword) {
        // Only stores the values; nothing is sent to an already added fragment.
        this.listRequest = listRequest;
        this.keyword = keyword;
    }


}
