package com.talveren.greemall2.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

/**
 * The menu a long press on a cart item opens: move to the favourites, delete, find similar.
 * Goods that lost their efficacy can't be moved to the favourites, so that entry is hidden for them.
 */
public class CartMenuDialog extends FullScreenDialog {
    private static final String KEY_LOSE_EFFICACY = "lose_efficacy";
    private OnItemClickListener listener;
    private boolean isLoseEfficacy;

    public static CartMenuDialog newInstance(boolean isLoseEfficacy) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_LOSE_EFFICACY, isLoseEfficacy);
        CartMenuDialog fragment = new CartMenuDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoseEfficacy = getArguments().getBoolean(KEY_LOSE_EFFICACY);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_cart_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View moveCollect = view.findViewById(R.id.tv_move_collect);
        moveCollect.setVisibility(isLoseEfficacy ? View.GONE : View.VISIBLE);
        // The dialog closes before the listener runs, so a confirm dialog the listener opens is
        // not covered by this menu.
        moveCollect.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onMoveCollectClick();
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDeleteClick();
            }
        });
        view.findViewById(R.id.tv_find_similar).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onFindSimilarClick();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface OnItemClickListener {
        void onMoveCollectClick();

        void onDeleteClick();

        void onFindSimilarClick();
    }
}
