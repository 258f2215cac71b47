/*
 * Arranges up to six image URLs as square thumbnails in a fixed ConstraintSet pattern chosen by
 * their count. setData rebuilds from scratch: it clears the views and creates a CENTER_CROP
 * SquareImageView with a fixed id for each URL. It then starts a Glide load into each view and
 * clones an empty ConstraintSet. One initPictures method sets the constraints and adds the views,
 * and the set is applied last. The five- and six-picture patterns reuse the two- and three-picture
 * tops and add a bottom row of three through setBottom. Gaps of about 3pt come from taking pt2Px
 * amounts off each share of the caller's width.
 */
package com.cyviro.baselibrary.view.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyviro.baselibrary.R;
import com.cyviro.baselibrary.view.square.SquareImageView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 最多6个item布局
 */
public class SixPicturesLayout extends ConstraintLayout {
    /**
     * Holds the views made by the latest setData in data order; the layout methods fetch them by
     * index.
     */
    private final List<ImageView> iPictureList = new ArrayList<>();
    private Context context;

    public SixPicturesLayout(Context context) {
        this(context, null);
    }

    public SixPicturesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SixPicturesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * width is the pixel width to fill, given by the caller rather than measured. Views are
     * removed before the size check, so a list longer than six leaves the layout empty and throws.
     * An empty list ends with no children.
     */
    public void setData(List<String> data, int width) {
        this.removeAllViews();
        iPictureList.clear();
        int size = data.size();
        if (size > 6) throw new IllegalArgumentException("集合MaxSize=6");
        for (int index = 0; index < size; index++) {
            SquareImageView iImageView = new SquareImageView(context);
            iImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each position needs its own id because ConstraintSet refers to views only by id.
            switch (index) {
                case 0:
                    iImageView.setId(R.id.six_pictures_1);
                    break;
                case 1:
                    iImageView.setId(R.id.six_pictures_2);
                    break;
                case 2:
                    iImageView.setId(R.id.six_pictures_3);
                    break;
                case 3:
                    iImageView.setId(R.id.six_pictures_4);
                    break;
                case 4:
                    iImageView.setId(R.id.six_pictures_5);
                    break;
                case 5:
                    iImageView.setId(R.id.six_pictures_6);
                    break;
            }
            loadPictures(iImageView, data.get(index));
            iPictureList.add(iImageView);
        }
        // Cloned after removeAllViews, so it starts with no child constraints. The initPictures
        // methods add the views before applyTo, which applies constraints to the children with
        // matching ids.
        ConstraintSet iConstraintSet = new ConstraintSet();
        iConstraintSet.clone(this);
        if (size == 1) {
            initPictures1(iConstraintSet, width);
        } else if (size == 2) {
            initPictures2(iConstraintSet, width);
        } else if (size == 3) {
            initPictures3(iConstraintSet, width);
        } else if (size == 4) {
            initPictures4(iConstraintSet, width);
        } else if (size == 5) {
            initPictures5(iConstraintSet, width);
        } else if (size == 6) {
            initPictures6(iConstraintSet, width);
        }
        iConstraintSet.applyTo(this);
    }

    /**
     * A single picture spans the full width, centred by start and end anchors. Its height is fixed
     * to the same pixel value rather than set by a ratio.
     */
    private void initPictures1(ConstraintSet iConstraintSet, int width) {
        ImageView iPicture1 = iPictureList.get(0);
        iConstraintSet.connect(iPicture1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        iConstraintSet.connect(iPicture1.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        iConstraintSet.connect(iPicture1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        iConstraintSet.constrainWidth(iPicture1.getId(), width);
        iConstraintSet.constrainHeight(iPicture1.getId(), width);
        addView(iPicture1);

    }

    private void initPictures2(ConstraintSet iConstraintSet, int width) {
        // Two half-width squares are pinned to opposite edges. Taking pt2Px(1.5f) off each leaves
        // about a 3pt gap: with width 600, each tile is 300 minus pt2Px(1.5f).
        int widthSize = width / 2;
        ImageView iPicture1 = iPictureList.get(0);
        ImageView iPicture2 = iPictureList.get(1);
        iConstraintSet.connect(iPicture1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        iConstraintSet.connect(iPicture1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        iConstraintSet.constrainWidth(iPicture1.getId(), widthSize - AdaptScreenUtils.pt2Px(1.5f));
        // Height MATCH_CONSTRAINT with ratio "h,1:1" makes each height follow its width, giving squares.
        iConstraintSet.constrainHeight(iPicture1.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture1.getId(), "h,1:1");

        iConstraintSet.connect(iPicture2.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        iConstraintSet.connect(iPicture2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        iConstraintSet.constrainWidth(iPicture2.getId(), widthSize - AdaptScreenUtils.pt2Px(1.5f));
        iConstraintSet.constrainHeight(iPicture2.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture2.getId(), "h,1:1");
        addView(iPicture1);
        addView(iPicture2);
    }

    private void initPictures3(ConstraintSet iConstraintSet, int width) {
        // A large square of two thirds width sits on the left, with two small ones stacked on the
        // right. With width 900, widthSize is 300 and picture 1 is 600 minus pt2Px(1) wide,
        // leaving about a 3pt horizontal gap. The small squares are 300 minus pt2Px(2) tall.
        // Picture 2 is at the top and picture 3 is bottom-aligned to picture 1, so the gap between
        // them is also about 3pt.
        int widthSize = width / 3;
        ImageView iPicture1 = iPictureList.get(0);
        ImageView iPicture2 = iPictureList.get(1);
        ImageView iPicture3 = iPictureList.get(2);

        iConstraintSet.constrainWidth(iPicture1.getId(), (widthSize * 2) - AdaptScreenUtils.pt2Px(1));
        iConstraintSet.constrainHeight(iPicture1.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture1.getId(), "h,1:1");
        iConstraintSet.connect(iPicture1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        iConstraintSet.connect(iPicture1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        iConstraintSet.constrainWidth(iPicture2.getId(), widthSize - AdaptScreenUtils.pt2Px(2));
        iConstraintSet.constrainHeight(iPicture2.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture2.getId(), "h,1:1");
        iConstraintSet.connect(iPicture2.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        iConstraintSet.connect(iPicture2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        iConstraintSet.constrainWidth(iPicture3.getId(), widthSize - AdaptScreenUtils.pt2Px(2));
        iConstraintSet.constrainHeight(iPicture3.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture3.getId(), "h,1:1");
        iConstraintSet.connect(iPicture3.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        iConstraintSet.connect(iPicture3.getId(), ConstraintSet.BOTTOM, iPicture1.getId(), ConstraintSet.BOTTOM);
        addView(iPicture1);
        addView(iPicture2);
        addView(iPicture3);
    }

    private void initPictures4(ConstraintSet iConstraintSet, int width) {
        // Reuses the two-picture top row, which already adds pictures 1 and 2. Pictures 3 and 4
        // then form a second row 3pt below picture 1, at the same half widths.
        initPictures2(iConstraintSet, width);
        int widthSize = width / 2;
        ImageView iPicture1 = iPictureList.get(0);
        ImageView iPicture3 = iPictureList.get(2);
        ImageView iPicture4 = iPictureList.get(3);

        iConstraintSet.connect(iPicture3.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        iConstraintSet.connect(iPicture3.getId(), ConstraintSet.TOP, iPicture1.getId(), ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(3));
        iConstraintSet.constrainWidth(iPicture3.getId(), widthSize - AdaptScreenUtils.pt2Px(1.5f));
        iConstraintSet.constrainHeight(iPicture3.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture3.getId(), "h,1:1");

        iConstraintSet.connect(iPicture4.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        iConstraintSet.connect(iPicture4.getId(), ConstraintSet.TOP, iPicture3.getId(), ConstraintSet.TOP);
        iConstraintSet.constrainWidth(iPicture4.getId(), widthSize - AdaptScreenUtils.pt2Px(1.5f));
        iConstraintSet.constrainHeight(iPicture4.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture4.getId(), "h,1:1");
        addView(iPicture3);
        addView(iPicture4);

    }

    private void initPictures5(ConstraintSet iConstraintSet, int width) {
        // Two squares sit on top, and the third to fifth pictures form the bottom row of three.
        initPictures2(iConstraintSet, width);
        ImageView iPicture3 = iPictureList.get(2);
        ImageView iPicture4 = iPictureList.get(3);
        ImageView iPicture5 = iPictureList.get(4);
        setBottom(iConstraintSet, width, iPicture3, iPicture4, iPicture5);
    }

    private void initPictures6(ConstraintSet iConstraintSet, int width) {
        // The three-picture block goes on top. Its picture 1 is the big square, whose bottom
        // matches picture 3's, so the bottom row of pictures 4 to 6 sits under the whole block.
        initPictures3(iConstraintSet, width);
        ImageView iPicture4 = iPictureList.get(3);
        ImageView iPicture5 = iPictureList.get(4);
        ImageView iPicture6 = iPictureList.get(5);
        setBottom(iConstraintSet, width, iPicture4, iPicture5, iPicture6);
    }

    /**
     * Places three views as a row 3pt under picture 1, each width/3 minus pt2Px(2) wide and
     * square. Start-to-end links form a horizontal chain from parent start to parent end.
     * CHAIN_SPREAD_INSIDE, set on the head, pins the outer views to the edges and splits the
     * leftover between the two inner gaps. For width 900 that leftover is 3 times pt2Px(2), about
     * 3pt per gap; a width not divisible by 3 adds its remainder to those gaps.
     */
    private void setBottom(ConstraintSet iConstraintSet, int width, ImageView iPicture4, ImageView iPicture5, ImageView iPicture6) {
        int widthSize = width / 3;
        ImageView iPicture1 = iPictureList.get(0);
        iConstraintSet.connect(iPicture4.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        iConstraintSet.connect(iPicture4.getId(), ConstraintSet.TOP, iPicture1.getId(), ConstraintSet.BOTTOM, AdaptScreenUtils.pt2Px(3));
        iConstraintSet.connect(iPicture4.getId(), ConstraintSet.END, iPicture5.getId(), ConstraintSet.START);
        iConstraintSet.constrainWidth(iPicture4.getId(), widthSize - AdaptScreenUtils.pt2Px(2));
        iConstraintSet.constrainHeight(iPicture4.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture4.getId(), "h,1:1");

        iConstraintSet.connect(iPicture5.getId(), ConstraintSet.START, iPicture4.getId(), ConstraintSet.END);
        iConstraintSet.connect(iPicture5.getId(), ConstraintSet.TOP, iPicture4.getId(), ConstraintSet.TOP);
        iConstraintSet.connect(iPicture5.getId(), ConstraintSet.END, iPicture6.getId(), ConstraintSet.START);
        iConstraintSet.constrainWidth(iPicture5.getId(), widthSize - AdaptScreenUtils.pt2Px(2));
        iConstraintSet.constrainHeight(iPicture5.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture5.getId(), "h,1:1");

        iConstraintSet.connect(iPicture6.getId(), ConstraintSet.START, iPicture5.getId(), ConstraintSet.END);
        iConstraintSet.connect(iPicture6.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        iConstraintSet.connect(iPicture6.getId(), ConstraintSet.TOP, iPicture4.getId(), ConstraintSet.TOP);
        iConstraintSet.constrainWidth(iPicture6.getId(), widthSize - AdaptScreenUtils.pt2Px(2));
        iConstraintSet.constrainHeight(iPicture6.getId(), ConstraintSet.MATCH_CONSTRAINT);
        iConstraintSet.setDimensionRatio(iPicture6.getId(), "h,1:1");
        iConstraintSet.setHorizontalChainStyle(iPicture4.getId(), ConstraintSet.CHAIN_SPREAD_INSIDE);
        addView(iPicture4);
        addView(iPicture5);
        addView(iPicture6);
    }


    private void loadPictures(ImageView imageView, String data) {
        // Glide loads asynchronously into the view. The request is made before the view is added
        // or constrained, and the image shows once the load completes.
        Glide.with(getContext()).load(data).into(imageView);
    }


}
