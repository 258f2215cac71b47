/*
 * A FrameLayout that inflates a header (title, a clickable "more" label and a divider) above a
 * LinearLayout row. setAdapter fills that row with one view per adapter item, each with equal
 * weight so the items share the space evenly. Every item view is created and bound once in
 * setAdapter, and nothing listens to the adapter, so data changes appear only after setAdapter is
 * called again. The is_title attribute shows or hides the whole header at once.
 */
package com.cyviro.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.R;

import com.cyviro.baselibrary.view.text.TextDrawable;

public class LevelAverageView extends FrameLayout {
    LinearLayout llContent;
    TextView tvTitle;
    TextDrawable tvMore;
    View viewDivider;
    private boolean isTitle;
    private OnTitleClickListener onTitleClickListener;
    private Context context;
    /**
     * Held through an unchecked cast so that the holders it creates can be passed back to
     * bindViewHolder.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter ;

    private String mTitleText;
    private String mMoreText;



    public interface OnTitleClickListener {
        void onTitleClick();
    }

    public LevelAverageView(Context context) {
        this(context, null);
    }

    public LevelAverageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelAverageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_level_average, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        llContent = findViewById(R.id.ll_content);
        viewDivider = findViewById(R.id.view_divider);
        // Only the "more" label forwards clicks to the listener; the title itself has no click
        // handler here.
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClickListener != null) {
                    onTitleClickListener.onTitleClick();
                }
            }
        });

        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelAverageView);
        mTitleText = typedArray.getString(R.styleable.LevelAverageView_title_text);
        mMoreText = typedArray.getString(R.styleable.LevelAverageView_more_text);
        isTitle = typedArray.getBoolean(R.styleable.LevelAverageView_is_title, false);
        typedArray.recycle();
        tvTitle.setText(mTitleText);
        tvMore.setText(mMoreText);
        int titleVisibility = isTitle ? VISIBLE : GONE;
        viewDivider.setVisibility(titleVisibility);
        tvTitle.setVisibility(titleVisibility);
        tvMore.setVisibility(titleVisibility);
    }

    /**
     * Every item is created with view type 0, so the adapter's getItemViewType plays no part. Each
     * item view is added to the row with MATCH_PARENT and weight 1.0 before it is bound.
     */
    private void initView() {
        RecyclerView.ViewHolder viewHolder ;
        LinearLayout.LayoutParams layoutParams ;
        for (int position = 0, size = mAdapter.getItemCount(); position < size; position++) {
            viewHolder =  mAdapter.createViewHolder(this, 0);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            llContent.addView(viewHolder.itemView, layoutParams);
            mAdapter.bindViewHolder(viewHolder,position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tvTitle.setText(mTitleText);
        tvMore.setText(mMoreText);

        if (isTitle) {
            viewDivider.setVisibility(VISIBLE);
            tvTitle.setVisibility(VISIBLE);
            tvMore.setVisibility(VISIBLE);
        } else {
            viewDivider.setVisibility(GONE);
            tvTitle.setVisibility(GONE);
            tvMore.setVisibility(GONE);
        }
    }

    /**
     * A null or empty adapter throws IllegalArgumentException before the row is touched. Otherwise
     * the old item views are removed and all items are rebuilt.
     */
    public <VH extends RecyclerView.ViewHolder, T extends RecyclerView.Adapter<VH>> void setAdapter(T adapter) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            throw new IllegalArgumentException("please call LevelAverageView.setAdapter first and set non-empty data!");
        }
        this.mAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        llContent.removeAllViews();
        initView();
    }

    /**
     * The text is also stored in the field so that onDraw keeps showing it.
     */
    public void setMoreText(String moreText) {
        this.mMoreText = moreText;
        tvMore.setText(moreText);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        tvTitle.setText(titleText);
    }
}
