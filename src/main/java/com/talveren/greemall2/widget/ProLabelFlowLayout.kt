/*
 * Shows a list of strings as tappable label chips on a single row inside a custom ViewGroup.
 * setLabels creates one styled TextFlagView per string and appends it, and every chip posts the
 * same bus event when tapped. onMeasure fills row 0 with children until the next one would not
 * fit. It records that row's views and height in the shared lineViews and lineHeights arrays, and
 * can rewrite the last chip that fits with a limit string. onLayout reads those arrays, so it
 * relies on a measure pass having run first.
 */
package com.talveren.greemall2.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.cyviro.baselibrary.view.text.TextFlagView
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R

@SuppressLint("Recycle", "CustomViewStyleable")
class ProLabelFlowLayout constructor(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int,
    private var horizontalSpacing: Int = 6, private var verticalSpacing: Int = 6
) : ViewGroup(context, attrs, defStyleAttr) {

    constructor(context: Context?) : this(context, null) {
        Log.i("TAG", ": constructor(context: Context?)")
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        Log.i("TAG", ": constructor(context: Context?, attrs: AttributeSet?)")
    }

    /**
     * When true, a row that overflows makes onMeasure replace the text of the last chip that fits
     * with the limit string.
     */
    private var showLimit = false
    //每行的view
    private var lineViews = SparseArray<List<View>>()

    //行高存储
    private var lineHeights = SparseArray<Int>()

    /**
     * Holds the caller's own list rather than a copy, so the insert done in onMeasure also changes
     * the list passed to setLabels.
     */
    private var contents = mutableListOf<String>()

    /**
     * 标签的点击事件
     */
    private fun postCouponEvent(view: View) {
        // 发送总线
        BusUtils.post("pro_detail_the_coupon")
    }


    init {
        // Reads two dimensions from the FlowLayout styleable by raw index and keeps 6 px when an
        // attribute is absent; the TypedArray is recycled once both are read.
        context?.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
            ?.let {
                horizontalSpacing = it.getDimensionPixelSize(
                    0, 6
                )
                verticalSpacing = it.getDimensionPixelSize(
                    3, 6
                )
                it.recycle()
            }
    }

    fun reset() {
    }

    //设置流布局的字符串
    fun setLabels(contentList: MutableList<String>, showLimitParam: Boolean) {

        contents = contentList
        showLimit = showLimitParam
        // Existing children are not removed, so each call appends a full set of chips after any
        // chips from earlier calls.
        val count = contentList.size
        if (count > 0) {
            var i = 0
            do {

                val textFlagView = TextFlagView(context).apply {
                    background =
                        context.resources.getDrawable(R.drawable.bg_gradient_fcebf3_feebf3_faf1ea)
                    setPadding(DisplayUtils.dip2px(context, 6f), 0, DisplayUtils.dip2px(context, 6f), 0)
                    this.gravity = Gravity.CENTER
                    textSize = 13f
                    setHeight(DisplayUtils.dip2px(context, 27f))
                    setTextColor(context.resources.getColor(R.color.color_EF2F2F))
                    text = contentList[i]
                }
                // Taps on a chip that come less than 500 ms apart post only once, and every chip
                // posts the same event whatever its text.
                ClickUtils.applySingleDebouncing(textFlagView, 500L) { view: View -> postCouponEvent(view) }
                addView(textFlagView)

                i++
            } while (i < count)
        }
    }

    //view的测量
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //获取宽度设置
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        //获取高度设置
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //获取宽度尺寸
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        //获取高度尺寸
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        //保存每行的view
        var lineViews = mutableListOf<View>()
        //左间距
        val paddingLeft: Int = paddingLeft
        //右间距
        val paddingRight: Int = paddingRight
        //顶部间距
        val paddingTop: Int = paddingTop
        //底部间距
        val paddingBottom: Int = paddingBottom
        //宽度
        var width = 0

        var lineWidth = 0
        var lineHeight = 0

        //孩子个数
        val childCount = childCount

        //view的测量
        if (childCount>0) {
            // Each child is cast to TextFlagView, so a child of any other type fails here;
            // children are measured against this view's specs minus padding.
            var i = 0
            while (i < childCount) {
                //获取孩子
                val child = getChildAt(i) as TextFlagView
                //获取孩子的布局管理
                val lp = child.layoutParams
                //孩子的测量
                child.measure(
                    getChildMeasureSpec(
                        widthMeasureSpec,
                        paddingLeft + paddingRight,
                        lp.width
                    ),
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        paddingTop + paddingBottom,
                        lp.height
                    )
                )
                //孩子测量的width
                val measuredWidth = child.measuredWidth
                //孩子的测量height
                val measuredHeight = child.measuredHeight
                // The first child is always accepted, and later ones fit while the running width
                // plus this child plus one spacing stays within the inner width. Example: inner
                // width 100, spacing 6, widths 50 and 40; the first gives lineWidth 56, and the
                // second needs 56+40+6=102 > 100, so it ends the row.
                if (lineViews.size == 0 || lineWidth + measuredWidth + horizontalSpacing <=
                    widthSize - paddingLeft - paddingRight
                ) {
                    lineViews.add(child)
                    lineWidth = lineWidth + measuredWidth + horizontalSpacing
                    lineHeight = Math.max(measuredHeight, lineHeight)
                    // Width counts one spacing after every chip plus one more; for chips 50 and 40
                    // with spacing 6 that is 56+46+6=108.
                    width = Math.max(width, lineWidth + horizontalSpacing)
                } else {
                    // 换行是最后一行
                    val last:Int = i - 1
                    if (last >= 0 && showLimit) {
                        // Index i-1 in the local list is the last chip placed, since every earlier
                        // child was added to the single row.
                        val lastView = lineViews[last] as TextFlagView
                        val currentTitle=contents[last]
                        // This check stops later measure passes from inserting the limit string
                        // again, because after the first insert contents[last] already holds it.
                        if(!TextUtils.equals(currentTitle,StringUtils.getString(R.string.pro_detail_limits))) {
                            lastView.text = StringUtils.getString(R.string.pro_detail_limits)
                            contents.add(last, StringUtils.getString(R.string.pro_detail_limits))
                        }
                    }
                    // Children after the overflowing one are neither measured nor stored, so
                    // onLayout never positions them.
                    break
                }
                // Row 0 is stored on every measure pass, replacing the previous list.
                this.lineViews.put(0, lineViews)
                this.lineHeights.put(0, lineHeight)
                i++
            }
        }

        //获取行高
        var currentHeight = 0
        // Height is row 0's height plus vertical padding; spacing is not added.
        if (lineHeights.size() != 0) {
            currentHeight += lineHeights[0] + paddingTop + paddingBottom
        }

        //更行测量

        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else width,
            if (heightMode == MeasureSpec.EXACTLY) heightSize else currentHeight
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only row 0 is ever stored by onMeasure, so this loop places one row; positions are
        // relative to this view, so l and t go unused.
        val lineCount = lineViews.size()
        //左间距

        var left: Int = paddingLeft

        //顶部间距

        var top: Int = paddingTop

        //布局
        if (lineCount > 0) {
            for (i in 0 until lineCount) {
                //布局
                //每行的view
                val lineViews = lineViews[i]
                //行高
                val lineHeight = lineHeights[i]
                Log.i("TAG", "onLayout: index=${i}")
                //行的布局
                for (j in lineViews.indices) {
                    val child = lineViews[j]
                    val cl = left
                    val ct = top
                    val cr = cl + child.measuredWidth

                    val cb = ct + child.measuredHeight

                    child.layout(cl, ct, cr, cb)
                    // Each chip starts one horizontalSpacing after the previous chip's right edge,
                    // which matches the spacing counted in onMeasure.
                    left = cr + horizontalSpacing
                }
                left = paddingLeft
                top += lineHeight + verticalSpacing
            }
        }
    }
}
