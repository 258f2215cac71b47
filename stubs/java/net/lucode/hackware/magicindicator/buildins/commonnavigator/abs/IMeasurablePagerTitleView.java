// Stand-in for MagicIndicator (hackware1993:MagicIndicator), which no registry here serves: a tab title that
// tells where its content (the text) sits, for indicators as wide as the text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
