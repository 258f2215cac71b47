/*
 * Groups the product detail tab contents: a description, specification data, and two TabBaseBean
 * entries for installation service and after-sale policy. Any field may be null, since nothing
 * here requires a tab to be present, and the description accessors use the spelling deatil.
 */
package com.talveren.greemall2.productdetail.data.tab;

import com.talveren.greemall2.productdetail.data.base.TabBaseBean;

public class TabBean{
    private DescriptionBean deatil;//商详描述
    private SpecificationBean spec;//商品规格&参数
    private TabBaseBean installService;//安装服务承诺说明
    private TabBaseBean afterSalePolicyTab;//服务&售后政策

    public DescriptionBean getDeatil() {
        return deatil;
    }

    public void setDeatil(DescriptionBean deatil) {
        this.deatil = deatil;
    }

    public SpecificationBean getSpec() {
        return spec;
    }

    public void setSpec(SpecificationBean spec) {
        this.spec = spec;
    }

    public TabBaseBean getInstallService() {
        return installService;
    }

    public void setInstallService(TabBaseBean installService) {
        this.installService = installService;
    }

    public TabBaseBean getAfterSalePolicyTab() {
        return afterSalePolicyTab;
    }

    public void setAfterSalePolicyTab(TabBaseBean afterSalePolicyTab) {
        this.afterSalePolicyTab = afterSalePolicyTab;
    }
}
