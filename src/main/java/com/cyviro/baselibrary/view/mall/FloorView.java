/*
 * Lays out adapter-created cells in a fixed grid picked by item count. Four items give two rows of
 * two cells. Six items give two cells on top and four below. In both cases the cells are separated
 * by gray divider views one pt thick. setAdapter rejects a null or empty adapter and clears all
 * children. For any count other than 4 or 6 it then leaves the layout empty. Each grid builder
 * creates one type-0 ViewHolder per cell and gives its itemView a fixed resource id. It then
 * builds the constraints in a ConstraintSet, adds the views, applies the set, and binds positions
 * in reading order. No data observer is registered, so adapter changes appear only after
 * setAdapter is called again.
 */
package com.cyviro.baselibrary.view.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.R;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class FloorView extends ConstraintLayout {

    public FloorView(Context context) {
        this(context, null);
    }

    public FloorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Raw-typed so the grid builders can create and bind holders of any ViewHolder subtype; set
     * only by setAdapter.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;


    @SuppressWarnings("unchecked")
    public <VH extends RecyclerView.ViewHolder, T extends RecyclerView.Adapter<VH>> void setAdapter(T adapter) {
        // Unlike a plain null check, this also rejects an adapter whose getItemCount() is 0 or
        // less.
        if (adapter == null || adapter.getItemCount() <= 0) { //必须要设置 Adapter 并且 Adapter 中有东西
            throw new IllegalArgumentException("please call FloorView.setAdapter first and set non-empty data!");
        }
        mAdapter = (RecyclerView.Adapter) adapter;

        //1.直接刷新吧
        removeAllViews();
        /**
         * 获取 有多少个盒子
         */
        final int itemCount = adapter.getItemCount();
        // The count must match exactly. For example, 5 items clear the layout and add nothing.
        if (itemCount == 4) {
            initFloor1();
        } else if (itemCount == 6) {
            initFloor2();
        }
    }

    /**
     * 生成上下两行、每行两格的四宫格视图
     */
    private void initFloor1() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned after removeAllViews, so the set carries no constraints from a previous grid.
        constraintSet.clone(this);

        //1.1 左上的格式
        RecyclerView.ViewHolder floorHolder = mAdapter.createViewHolder(this, 0);
        View floor = floorHolder.itemView;
        // ConstraintSet keys every rule by view id, so each cell needs an id before any connect
        // call. Both grids reuse the same ids, which works only because the old children were
        // removed first.
        floor.setId(R.id.floor);
        //1.2 右上的格式
        RecyclerView.ViewHolder floor1Holder = mAdapter.createViewHolder(this, 0);
        View floor1 = floor1Holder.itemView;
        floor1.setId(R.id.floor1);
        //1.3 左下的格式
        RecyclerView.ViewHolder floor2Holder = mAdapter.createViewHolder(this, 0);
        View floor2 = floor2Holder.itemView;
        floor2.setId(R.id.floor2);
        //1.4 右下的格式
        RecyclerView.ViewHolder floor3Holder = mAdapter.createViewHolder(this, 0);
        View floor3 = floor3Holder.itemView;
        floor3.setId(R.id.floor3);

        //1.5分割线 竖向的 宽 1pt
        View view_divider_vertical = new View(getContext());
        // A plain View whose only content is its background colour; its size comes entirely from
        // the constraints below.
        view_divider_vertical.setId(R.id.view_divider_vertical);
        view_divider_vertical.setBackgroundResource(R.color.base_color_gray_eee);
        //1.6水平分割线 横着的 高 1pt
        View view_divider_horizontal = new View(getContext());
        view_divider_horizontal.setId(R.id.view_divider_horizontal);
        view_divider_horizontal.setBackgroundResource(R.color.base_color_gray_eee);


        // The top-left cell, the vertical divider and the top-right cell link to one another in
        // both directions between the parent's two edges. This forms a horizontal chain, so the
        // weights of 1 split the width left over after the divider equally. In a 721px-wide parent
        // with a 1px divider, each top cell gets 360px.
        constraintSet.connect(floor.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START); //左上角开始布局
        constraintSet.connect(floor.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(floor.getId(), ConstraintSet.END, view_divider_vertical.getId(), ConstraintSet.START); //有竖着的分割线

        constraintSet.constrainHeight(floor.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        // MATCH_CONSTRAINT is 0, the same value pt2Px(0) gives for the other cells. The
        // weight only takes effect inside a chain.
        constraintSet.constrainWidth(floor.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setHorizontalWeight(floor.getId(), 1f);//宽 占1

        /**
         * 竖着的分割线
         */
        //竖着的分割线 不用居中 和 高度  有弹性 撑满 高度
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.START, floor.getId(), ConstraintSet.END);
        // The top is pinned to the parent and the bottom to the bottom-left cell's bottom. With a
        // height of 0 the divider stretches across both rows and crosses the horizontal divider.
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.END, floor1.getId(), ConstraintSet.START);
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.BOTTOM, floor2.getId(), ConstraintSet.BOTTOM);
        // Width in pixels from AdaptScreenUtils, so the divider's thickness follows that library's
        // pt scaling rather than being a fixed pixel count.
        constraintSet.constrainWidth(view_divider_vertical.getId(), AdaptScreenUtils.pt2Px(1));
        constraintSet.constrainHeight(view_divider_vertical.getId(), ConstraintSet.MATCH_CONSTRAINT);

        /**
         * 右上的格式
         */
        //右上的    开始  左吸附 view_divider_vertical
        constraintSet.connect(floor1.getId(), ConstraintSet.START, view_divider_vertical.getId(), ConstraintSet.END);
        constraintSet.connect(floor1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        // Pinning the end to the parent closes the top chain; without it the top-right cell would
        // have no right edge to stretch to.
        constraintSet.connect(floor1.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.constrainHeight(floor1.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor1.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor1.getId(), 1f);//宽 占1

        /**
         * 横着的分割线
         */
        //分割线 横着  顶部吸附左上格式的底部 宽度撑满
        constraintSet.connect(view_divider_horizontal.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // Hangs from the top-left cell's bottom only, so the bottom row starts below that cell
        // whatever height the top-right cell has.
        constraintSet.connect(view_divider_horizontal.getId(), ConstraintSet.TOP, floor.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(view_divider_horizontal.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.constrainHeight(view_divider_horizontal.getId(), AdaptScreenUtils.pt2Px(1));
        // Spans the full width, passing under both top cells and over the vertical divider's path.
        constraintSet.constrainWidth(view_divider_horizontal.getId(), ConstraintLayout.LayoutParams.MATCH_PARENT);


        /**
         * 左下的格式
         */
        //1.左下的    上吸附横着的分割线    左吸附父布局
        constraintSet.connect(floor2.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // The bottom-left cell is not linked back from the vertical divider, so it is outside any
        // chain. Its 0 width spreads from the parent's start to the divider, lining it up with the
        // top-left column.
        constraintSet.connect(floor2.getId(), ConstraintSet.TOP, view_divider_horizontal.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(floor2.getId(), ConstraintSet.END, view_divider_vertical.getId(), ConstraintSet.START);
        constraintSet.constrainHeight(floor2.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor2.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor2.getId(), 1f);//宽 占1

        //2.右下的    上吸附横着的分割线    左吸附竖着的分割线
        constraintSet.connect(floor3.getId(), ConstraintSet.START, view_divider_vertical.getId(), ConstraintSet.END);
        // Placed the same way as the bottom-left cell, filling the span from the vertical divider
        // to the parent's end and matching the top-right column.
        constraintSet.connect(floor3.getId(), ConstraintSet.TOP, view_divider_horizontal.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(floor3.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.constrainHeight(floor3.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor3.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor3.getId(), 1f);//宽 占1

        // Views must be children before applyTo, because applyTo only sets constraints on existing
        // children whose ids are in the set.
        addView(floor); //1
        addView(floor1); //2
        addView(floor2); //3
        addView(floor3); //4

        addView(view_divider_vertical); //竖着的分割线
        addView(view_divider_horizontal); //横着的分割线
        // Applies every rule at once and replaces the layout params built up from the cloned,
        // empty set.
        constraintSet.applyTo(this);

        // Binding after the views are laid out maps cells to positions in reading order: top-left
        // 0, top-right 1, bottom-left 2, bottom-right 3.
        mAdapter.bindViewHolder(floorHolder, 0);
        mAdapter.bindViewHolder(floor1Holder, 1);
        mAdapter.bindViewHolder(floor2Holder, 2);
        mAdapter.bindViewHolder(floor3Holder, 3);
    }

    /**
     * 生成上行两格、下行四格的视图
     */
    private void initFloor2() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Started from a clone of the emptied layout, as in the four-cell grid.
        constraintSet.clone(this);

        //1.1 左上的格式
        RecyclerView.ViewHolder floorHolder = mAdapter.createViewHolder(this, 0);
        View floor = floorHolder.itemView;
        floor.setId(R.id.floor);
        //1.2 右上的格式
        RecyclerView.ViewHolder floor1Holder = mAdapter.createViewHolder(this, 0);
        View floor1 = floor1Holder.itemView;
        floor1.setId(R.id.floor1);
        //1.3 下行第一格
        RecyclerView.ViewHolder floor2Holder = mAdapter.createViewHolder(this, 0);
        View floor2 = floor2Holder.itemView;
        floor2.setId(R.id.floor2);
        //1.4 下行第二格
        RecyclerView.ViewHolder floor3Holder = mAdapter.createViewHolder(this, 0);
        View floor3 = floor3Holder.itemView;
        floor3.setId(R.id.floor3);
        //1.5 下行第三格
        RecyclerView.ViewHolder floor4Holder = mAdapter.createViewHolder(this, 0);
        View floor4 = floor4Holder.itemView;
        // The six-cell grid needs two extra cell ids and two extra divider ids beyond those used
        // by the four-cell grid.
        floor4.setId(R.id.floor4);
        //1.6 下行第四格
        RecyclerView.ViewHolder floor5Holder = mAdapter.createViewHolder(this, 0);
        View floor5 = floor5Holder.itemView;
        floor5.setId(R.id.floor5);

        /**
         * 分割线
         */
        //中间的竖向分割线 宽 1pt
        View view_divider_vertical = new View(getContext());
        view_divider_vertical.setId(R.id.view_divider_vertical);
        view_divider_vertical.setBackgroundResource(R.color.base_color_gray_eee);
        //水平分割线 横着的 高 1pt
        View view_divider_horizontal = new View(getContext());
        view_divider_horizontal.setId(R.id.view_divider_horizontal);
        view_divider_horizontal.setBackgroundResource(R.color.base_color_gray_eee);

        //下行左半边的竖向分割线 宽 1pt
        View view_divider_vertical1 = new View(getContext());
        view_divider_vertical1.setId(R.id.view_divider_vertical1);
        view_divider_vertical1.setBackgroundResource(R.color.base_color_gray_eee);

        //下行右半边的竖向分割线 宽 1pt
        View view_divider_vertical2 = new View(getContext());
        view_divider_vertical2.setId(R.id.view_divider_vertical2);
        view_divider_vertical2.setBackgroundResource(R.color.base_color_gray_eee);


        constraintSet.connect(floor.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START); //左上角开始布局
        constraintSet.connect(floor.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        // The top row is chained exactly as in the four-cell grid, so the central vertical divider
        // again splits the width into two equal halves.
        constraintSet.connect(floor.getId(), ConstraintSet.END, view_divider_vertical.getId(), ConstraintSet.START); //有竖着的分割线

        constraintSet.constrainHeight(floor.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.setHorizontalWeight(floor.getId(), 1f);//宽 占1

        /**
         * 竖着的分割线
         */
        //竖着的分割线 不用居中 和 高度  有弹性 撑满 高度
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.START, floor.getId(), ConstraintSet.END);
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.END, floor1.getId(), ConstraintSet.START);
        // The bottom is tied to the first bottom cell, so the central divider runs down through
        // the bottom row and separates its second cell from its third.
        constraintSet.connect(view_divider_vertical.getId(), ConstraintSet.BOTTOM, floor2.getId(), ConstraintSet.BOTTOM);
        constraintSet.constrainWidth(view_divider_vertical.getId(), AdaptScreenUtils.pt2Px(1));
        constraintSet.constrainHeight(view_divider_vertical.getId(), ConstraintSet.MATCH_CONSTRAINT);

        /**
         * 右上的格式
         */
        //右上的    开始  左吸附 view_divider_vertical
        constraintSet.connect(floor1.getId(), ConstraintSet.START, view_divider_vertical.getId(), ConstraintSet.END);
        constraintSet.connect(floor1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(floor1.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.constrainHeight(floor1.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor1.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor1.getId(), 1f);

        /**
         * 横着的分割线
         */
        //分割线 横着  顶部吸附左上格式的底部 宽度撑满
        constraintSet.connect(view_divider_horizontal.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(view_divider_horizontal.getId(), ConstraintSet.TOP, floor.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(view_divider_horizontal.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.constrainHeight(view_divider_horizontal.getId(), AdaptScreenUtils.pt2Px(1));
        constraintSet.constrainWidth(view_divider_horizontal.getId(), ConstraintLayout.LayoutParams.MATCH_PARENT);


        /**
         * 下行第一格
         */
        //上吸附横着的分割线    左吸附父布局
        constraintSet.connect(floor2.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(floor2.getId(), ConstraintSet.TOP, view_divider_horizontal.getId(), ConstraintSet.BOTTOM);
        // The first bottom cell, the first short divider and the second bottom cell link both
        // ways. This forms a chain from the parent's start to the central divider, and their
        // weights of 1 split the left half equally. With a 361px half and a 1px divider, each cell
        // gets 180px.
        constraintSet.connect(floor2.getId(), ConstraintSet.END, view_divider_vertical1.getId(), ConstraintSet.START);
        constraintSet.constrainHeight(floor2.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor2.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor2.getId(), 1f);
        //第一格与第二格之间的竖着分割线
        constraintSet.connect(view_divider_vertical1.getId(), ConstraintSet.START, floor2.getId(), ConstraintSet.END);
        // Top and bottom follow the first bottom cell, so this divider is exactly as tall as that
        // cell.
        constraintSet.connect(view_divider_vertical1.getId(), ConstraintSet.TOP, floor2.getId(), ConstraintSet.TOP);
        constraintSet.connect(view_divider_vertical1.getId(), ConstraintSet.END, floor3.getId(), ConstraintSet.START);
        constraintSet.connect(view_divider_vertical1.getId(), ConstraintSet.BOTTOM, floor2.getId(), ConstraintSet.BOTTOM);
        constraintSet.constrainWidth(view_divider_vertical1.getId(), AdaptScreenUtils.pt2Px(1));
        constraintSet.constrainHeight(view_divider_vertical1.getId(), ConstraintSet.MATCH_CONSTRAINT);

        /**
         * 下行第二格
         */
        //上吸附横着的分割线    右吸附中间的竖着分割线
        constraintSet.connect(floor3.getId(), ConstraintSet.START, view_divider_vertical1.getId(), ConstraintSet.END);
        constraintSet.connect(floor3.getId(), ConstraintSet.TOP, view_divider_horizontal.getId(), ConstraintSet.BOTTOM);
        // Ending at the central divider closes the left-half chain; the divider's own start points
        // at the top-left cell, so that link is one way.
        constraintSet.connect(floor3.getId(), ConstraintSet.END, view_divider_vertical.getId(), ConstraintSet.START);
        constraintSet.constrainHeight(floor3.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor3.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor3.getId(), 1f);

        /**
         * 下行第三格
         */
        //上吸附横着的分割线    左吸附中间的竖着分割线
        constraintSet.connect(floor4.getId(), ConstraintSet.START, view_divider_vertical.getId(), ConstraintSet.END);
        constraintSet.connect(floor4.getId(), ConstraintSet.TOP, view_divider_horizontal.getId(), ConstraintSet.BOTTOM);
        // The third bottom cell, the second short divider and the fourth bottom cell form a second
        // chain, from the central divider to the parent's end. That chain splits the right half
        // the same way.
        constraintSet.connect(floor4.getId(), ConstraintSet.END, view_divider_vertical2.getId(), ConstraintSet.START);
        constraintSet.constrainHeight(floor4.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor4.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor4.getId(), 1f);
        //第三格与第四格之间的竖着分割线
        constraintSet.connect(view_divider_vertical2.getId(), ConstraintSet.START, floor4.getId(), ConstraintSet.END);
        // Both short dividers take their height from the first bottom cell, not from the cells
        // beside them.
        constraintSet.connect(view_divider_vertical2.getId(), ConstraintSet.TOP, floor2.getId(), ConstraintSet.TOP);
        constraintSet.connect(view_divider_vertical2.getId(), ConstraintSet.END, floor5.getId(), ConstraintSet.START);
        constraintSet.connect(view_divider_vertical2.getId(), ConstraintSet.BOTTOM, floor2.getId(), ConstraintSet.BOTTOM);
        constraintSet.constrainWidth(view_divider_vertical2.getId(), AdaptScreenUtils.pt2Px(1));
        constraintSet.constrainHeight(view_divider_vertical2.getId(), ConstraintSet.MATCH_CONSTRAINT);



        /**
         * 下行第四格
         */
        //上吸附横着的分割线    右吸附父布局
        constraintSet.connect(floor5.getId(), ConstraintSet.START, view_divider_vertical2.getId(), ConstraintSet.END);
        constraintSet.connect(floor5.getId(), ConstraintSet.TOP, view_divider_horizontal.getId(), ConstraintSet.BOTTOM);
        // Pinning to the parent's end closes the right-half chain.
        constraintSet.connect(floor5.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.constrainHeight(floor5.getId(), ConstraintSet.WRAP_CONTENT); //高度自适应
        constraintSet.constrainWidth(floor5.getId(), AdaptScreenUtils.pt2Px(0));
        constraintSet.setHorizontalWeight(floor5.getId(), 1f);

        // Children are interleaved with the dividers here. Later children draw on top where they
        // overlap, but the constraints do not depend on this order.
        addView(floor); //1

        addView(view_divider_vertical); //竖着的分割线
        addView(floor1); //2
        addView(view_divider_horizontal); //横着的分割线

        addView(floor2); //3
        addView(view_divider_vertical1); //竖着的分割线

        addView(floor3); //4
        addView(floor4); //5

        addView(view_divider_vertical2); //竖着的分割线
        addView(floor5);
        // All ten children exist at this point, so every id used in the set is found when the
        // rules are applied.
        constraintSet.applyTo(this);

        // The top row binds positions 0 and 1, and the bottom row binds 2 to 5 from left to right.
        mAdapter.bindViewHolder(floorHolder, 0);
        mAdapter.bindViewHolder(floor1Holder, 1);
        mAdapter.bindViewHolder(floor2Holder, 2);
        mAdapter.bindViewHolder(floor3Holder, 3);

        mAdapter.bindViewHolder(floor4Holder, 4);
        mAdapter.bindViewHolder(floor5Holder, 5);
    }
}
