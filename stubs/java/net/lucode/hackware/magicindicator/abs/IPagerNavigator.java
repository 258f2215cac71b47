// Stand-in for MagicIndicator (hackware1993:MagicIndicator), which no registry here serves: what a
// MagicIndicator hosts and forwards the pager's events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Added to a MagicIndicator: builds its views. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** The adapter's data changed: rebuilds the titles and the indicator. */
    void notifyDataSetChanged();
}
