// Stand-in for MagicIndicator (hackware1993:MagicIndicator), which no registry here serves: one tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** This tab became the selected one. */
    void onSelected(int index, int totalCount);

    /** This tab is no longer the selected one. */
    void onDeselected(int index, int totalCount);

    /** The pager moves away from this tab; leavePercent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager moves onto this tab; enterPercent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
