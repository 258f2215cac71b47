/*
 * Carries the order-confirmation data as plain fields. At the top level are amounts, discount and
 * flag values, plus an address. Below that is a list of per-shop orders, each holding its products
 * and store coupons, and platform-wide coupon and card lists. Most money values are kept as
 * strings. The numeric getters turn them into doubles and return 0 for null or empty text, while
 * the plain getters return the raw text. isSelfShopGoods and lookupOldForNewTypeCodeAndSubsidy
 * walk the orders list to derive values that span shops. The coupon and card list types implement
 * Parcelable, and each of them reads fields back in exactly the order it writes them.
 */
package com.talveren.greemall2.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.MZCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认页面返回数据对象
 */
public class FillOrderConfirmOrderResponse{

	/**
	 * Kept as text. getSafeTotalAmount parses it and gives 0 for null or empty text.
	 */
	private String totalAmount ;
	/**
	 * Uses the same CouponListBean shape as each order's storeCoupons.
	 */
	private CouponListBean platformCoupons;		//平台优惠券
	private boolean	ifFreight ;
	/**
	 * exchange() converts this into an AddressInfoBean with composed address strings.
	 */
	private AddressVO addressVo ;				//地址信息
	private String bindPhone ;
	private int depositPreSaleStage;
	private String internalBuyActivityId ;
	/**
	 * Read by isSelfShopGoods and lookupOldForNewTypeCodeAndSubsidy. When it is null, the first
	 * returns false and the second returns its defaults.
	 */
	private List<OrdersBean> orders ;			//订单简要信息
	private String parentOrderId ;
	private String platformCouponAmount ;
	private String rebaseAmount ;
	/**
	 * Already numeric, unlike the three reward gold fields below, which are strings parsed on
	 * read.
	 */
	private double estimatedRewardGold ;
	private String selectedCouponId ;
	private String serverCurrentTime ;
	private String totalQuantity ;
	private String integration ;				//可用总积分
	private String integrationAmount ;			//可抵扣金额,积分减免金额
	private boolean integrationUsable ;			//积分抵扣是否可用
	private String maxIntegrationAmount ;		//最大积分抵扣额度
	/**
	 * getMaxRewardGoldAmount parses this as a double, with null or empty text giving 0.0.
	 */
	private String maxRewardGoldAmount ;
	/**
	 * getUserRewardGoldAmount parses this field.
	 */
	private String userRewardGoldAmount ;
	/**
	 * getRewardGoldAmount parses this field, not userRewardGoldAmount.
	 */
	private String userParamRewardGoldAmount ;

	//**员工内购
	private String employeeCouponBalance ;		//员工内购券余额
	/**
	 * getMaxEmployeeCouponAmount parses this, with null or empty text giving 0.0.
	 */
	private String maxEmployeeCouponAmount ;	//可使用员工内购券金额
	/**
	 * This field has two getters: getUseEmployeeCouponAmount returns a parsed double and
	 * getUseEmployeeCouponAmountStr returns the raw text.
	 */
	private String useEmployeeCouponAmount ;	//可使用员工内购券金额(多件相加)
	private boolean employeeCouponFull ;		//员工内购券是否足额
	private boolean employeeCouponUsable ;		//员工内购券是否可用

	private String idempotentId ;				//唯一标识

	private String bestCouponId ;
	private boolean isDistribution;
	private boolean cardUsable;
	/**
	 * Holds usable and unusable card lists and is parceled through CardListBean's own write and
	 * read steps.
	 */
	private CardListBean cardList;
	private String cardId;
	private String cardAmount;
	private boolean recognitionCodeUsable;	//识别码是否能够使用
	private String recognitionCode;
	private String recognitionCodeAmount;	//识别码金额
	/**
	 * getSafeDiscountAmount parses this, while getDiscountAmount returns it unchanged.
	 */
	private String discountAmount;			//总优惠金额

	/**
	 * A plain int, so it reads as 0 whenever it has never been set.
	 */
	private int validInventory ;

	public AddressVO getAddressVo() {
		return addressVo;
	}


	public String getBestCouponId() {
		return bestCouponId;
	}


	public String getBindPhone() {
		return bindPhone;
	}


	public String getCardAmount() {
		return cardAmount;
	}


	public String getCardId() {
		return cardId;
	}


	public CardListBean getCardList() {
		return cardList;
	}


	public int getDepositPreSaleStage() {
		return depositPreSaleStage;
	}


	public String getDiscountAmount() { return discountAmount; }


	/**
	 * Returns a boxed Double, unlike the other numeric getters here, which return a primitive
	 * double. Null or empty text gives 0.0 and "88.5" gives 88.5. Non-numeric text such as "abc"
	 * makes Double.parseDouble throw NumberFormatException.
	 */
	public Double getEmployeeCouponBalance() {
		if (TextUtils.isEmpty(employeeCouponBalance)) {
			return 0.0;
		}else {
			return Double.parseDouble(employeeCouponBalance);
		}
	}


	/**
	 * Raw counterpart of getEmployeeCouponBalance. It may return null or "" in exactly the cases
	 * where the numeric getter returns 0.0.
	 */
	public String getEmployeeCouponBalanceString() {
		return employeeCouponBalance;
	}


	public double getEstimatedRewardGold() {
		return estimatedRewardGold;
	}


	public String getIdempotentId() {
		return idempotentId;
	}


	public String getIntegration() {
		return integration;
	}


	public String getIntegrationAmount() {
		return integrationAmount;
	}


	public String getInternalBuyActivityId() {
		return internalBuyActivityId;
	}


	/**
	 * Same parse pattern as the other amount getters: null or empty gives 0.0, "120" gives 120.0,
	 * and non-numeric text throws NumberFormatException.
	 */
	public double getMaxEmployeeCouponAmount() {
		if (TextUtils.isEmpty(maxEmployeeCouponAmount)) {
			return 0.0;
		}else {
			return Double.parseDouble(maxEmployeeCouponAmount);
		}
	}


	public String getMaxIntegrationAmount() {
		return maxIntegrationAmount;
	}


	/**
	 * Parses maxRewardGoldAmount, so "50" gives 50.0 and null or empty gives 0.0.
	 */
	public double getMaxRewardGoldAmount() {
		if (TextUtils.isEmpty(maxRewardGoldAmount)) {
			return 0.0;
		}else {
			return Double.parseDouble(maxRewardGoldAmount);
		}
	}


	public List<OrdersBean> getOrders() {
		return orders;
	}


	public String getParentOrderId() {
		return parentOrderId;
	}


	public String getPlatformCouponAmount() {
		return platformCouponAmount;
	}


	public CouponListBean getPlatformCoupons() {
		return platformCoupons;
	}


	public String getRebaseAmount() {
		return rebaseAmount;
	}

	public String getRecognitionCode() {
		return recognitionCode;
	}

	public String getRecognitionCodeAmount() { return recognitionCodeAmount; }

	/**
	 * Reads userParamRewardGoldAmount, not maxRewardGoldAmount or userRewardGoldAmount, so the
	 * three reward getters can return different numbers for one response.
	 */
	public double getRewardGoldAmount() {
		if (TextUtils.isEmpty(userParamRewardGoldAmount)) {
			return 0.0;
		}else {
			return Double.parseDouble(userParamRewardGoldAmount);
		}
	}

	/**
	 * Example: "15.8" gives 15.8 and null gives 0.0. Text that is not a number throws
	 * NumberFormatException instead of falling back to 0.
	 */
	public double getSafeDiscountAmount() {
		return TextUtils.isEmpty(discountAmount)? 0.0 : Double.parseDouble(discountAmount);
	}

	/**
	 * The int literal 0 is widened to 0.0 by the conditional, so an empty totalAmount yields 0.0
	 * while "199.00" yields 199.0.
	 */
	public double getSafeTotalAmount() {
		return TextUtils.isEmpty(totalAmount) ? 0 : Double.parseDouble(totalAmount);
	}

	public String getSelectedCouponId() {
		return selectedCouponId;
	}


	public String getServerCurrentTime() {
		return serverCurrentTime;
	}


	public String getTotalAmount() {
		return totalAmount;
	}


	public String getTotalQuantity() {
		return totalQuantity;
	}


	/**
	 * Parses the summed employee coupon amount. Null or empty gives 0.0, and otherwise the text
	 * must be a valid decimal or parseDouble throws.
	 */
	public double getUseEmployeeCouponAmount() {
		if (TextUtils.isEmpty(useEmployeeCouponAmount)) {
			return 0.0;
		}else {
			return Double.parseDouble(useEmployeeCouponAmount);
		}
	}


	/**
	 * Returns the text exactly as stored, which may be null where getUseEmployeeCouponAmount
	 * reports 0.0.
	 */
	public String getUseEmployeeCouponAmountStr() {
		return useEmployeeCouponAmount;
	}


	/**
	 * Parses userRewardGoldAmount, which is a different field from the one getRewardGoldAmount
	 * reads.
	 */
	public double getUserRewardGoldAmount() {
		if (TextUtils.isEmpty(userRewardGoldAmount)) {
			return 0.0;
		}else {
			return Double.parseDouble(userRewardGoldAmount);
		}
	}

	public int getValidInventory() { return validInventory; }


	public boolean isCardUsable() {
		return cardUsable;
	}


	public boolean isDistribution() {
		return isDistribution;
	}


	public boolean isEmployeeCouponFull() {
		return employeeCouponFull;
	}


	public boolean isEmployeeCouponUsable() {
		return employeeCouponUsable;
	}


	public boolean isIfFreight() {
		return ifFreight;
	}


	public boolean isIntegrationUsable() {
		return integrationUsable;
	}


	public boolean isRecognitionCodeUsable() { return recognitionCodeUsable; }

	//Whether every product of every order is self-run (selfRunFlag "20")
	public boolean isSelfShopGoods() {
		// A null list means false, but an empty list falls through the loop and returns true,
		// because no product failed the check.
		if (orders == null) return false;
		for (OrdersBean order : orders) {
			// A single order with a null products list fails the whole check. An order with an
			// empty products list passes, because its inner loop never runs.
			if (order.getProducts() == null) return false;
			for (ProductsBean product : order.getProducts()) {
				// The comparison is exact text, so a null flag or a value like " 20" counts as not
				// self-run and ends the walk at once.
				if (!StringUtils.equals(product.getSelfRunFlag(), "20")) return false;
			}
		}

		return true;
	}

	/**
	 * Only a list with exactly one order is consulted. Empty, null or multi-order lists all yield
	 * ("", 0.0). Example: one order whose exceptOldMachineSubsidy is "300" yields (that order's
	 * type code, 300.0). The type code is copied as is, so it can be null even on this path.
	 */
	public Pair<String, Double> lookupOldForNewTypeCodeAndSubsidy() {
		String type = "";
		// Boxed Double so it fits Pair<String, Double>. The primitive returned by
		// getSafeExceptOldMachineSubsidy is autoboxed on assignment below.
		Double subsidy = 0.0;

		if (orders != null && orders.size() == 1) {
			OrdersBean firstOrder = orders.get(0);
			// A null element at index 0 leaves both defaults in place rather than failing.
			if (firstOrder != null) {
				type = firstOrder.getOldForNewTypeCode();
				subsidy = firstOrder.getSafeExceptOldMachineSubsidy();
			}
		}

		return new Pair<>(type, subsidy);
	}

	public void setAddressVo(AddressVO addressVo) {
		this.addressVo = addressVo;
	}


	public void setBindPhone(String bindPhone) {
		this.bindPhone = bindPhone;
	}


	public void setCardAmount(String cardAmount) {
		this.cardAmount = cardAmount;
	}


	public void setCardId(String cardId) {
		this.cardId = cardId;
	}


	public void setCardList(CardListBean cardList) {
		this.cardList = cardList;
	}


	public void setCardUsable(boolean cardUsable) {
		this.cardUsable = cardUsable;
	}


	public void setDepositPreSaleStage(int depositPreSaleStage) {
		this.depositPreSaleStage = depositPreSaleStage;
	}


	public void setDiscountAmount(String discountAmount) { this.discountAmount = discountAmount; }


	public void setDistribution(boolean distribution) {
		isDistribution = distribution;
	}


	public void setEmployeeCouponBalance(String employeeCouponBalance) {
		this.employeeCouponBalance = employeeCouponBalance;
	}


	public void setIdempotentId(String idempotentId) {
		this.idempotentId = idempotentId;
	}


	public void setIfFreight(boolean ifFreight) {
		this.ifFreight = ifFreight;
	}


	public void setIntegration(String integration) {
		this.integration = integration;
	}


	public void setIntegrationAmount(String integrationAmount) {
		this.integrationAmount = integrationAmount;
	}


	public void setIntegrationUsable(boolean integrationUsable) {
		this.integrationUsable = integrationUsable;
	}


	public void setInternalBuyActivityId(String internalBuyActivityId) {
		this.internalBuyActivityId = internalBuyActivityId;
	}


	public void setMaxEmployeeCouponAmount(String maxEmployeeCouponAmount) {
		this.maxEmployeeCouponAmount = maxEmployeeCouponAmount;
	}


	public void setMaxIntegrationAmount(String maxIntegrationAmount) {
		this.maxIntegrationAmount = maxIntegrationAmount;
	}


	public void setOrders(List<OrdersBean> orders) {
		this.orders = orders;
	}


	public void setParentOrderId(String parentOrderId) {
		this.parentOrderId = parentOrderId;
	}


	public void setPlatformCouponAmount(String platformCouponAmount) {
		this.platformCouponAmount = platformCouponAmount;
	}


	public void setPlatformCoupons(CouponListBean platformCoupons) {
		this.platformCoupons = platformCoupons;
	}


	public void setRebaseAmount(String rebaseAmount) {
		this.rebaseAmount = rebaseAmount;
	}

	public void setRecognitionCode(String recognitionCode) { this.recognitionCode = recognitionCode; }

	public void setRecognitionCodeAmount(String recognitionCodeAmount) { this.recognitionCodeAmount = recognitionCodeAmount; }


	public void setRecognitionCodeUsable(boolean recognitionCodeUsable) { this.recognitionCodeUsable = recognitionCodeUsable; }


	public void setSelectedCouponId(String selectedCouponId) {
		this.selectedCouponId = selectedCouponId;
	}


	public void setServerCurrentTime(String serverCurrentTime) {
		this.serverCurrentTime = serverCurrentTime;
	}


	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}


	public void setTotalQuantity(String totalQuantity) {
		this.totalQuantity = totalQuantity;
	}


	public void setUseEmployeeCouponAmount(String useEmployeeCouponAmount) {
		this.useEmployeeCouponAmount = useEmployeeCouponAmount;
	}

	public void setValidInventory(int validInventory) { this.validInventory = validInventory; }

	/**
	 * Address holding codes and names for four levels plus contact details. exchange() turns it
	 * into the AddressInfoBean form.
	 */
	public static class AddressVO{
		private String	cityCode	;
		private String	cityName	;
		private String	contactPerson	;
		private String	contactPhone	;
		private String	countryCode	;
		private String	countryName	;
		private String	detailAddress	;
		private String	id	;
		private String	provinceCode	;
		private String	provinceName	;
		private String	townCode	;
		private String	townName	;

		/**
		 * Builds a new AddressInfoBean on each call and copies every field across. address becomes
		 * province, city and country names joined with no separator, plus the town name when
		 * present. fullAddress is address followed by detailAddress. Example: names "P", "C", "D",
		 * an empty town and detail "Rm 5" give address "PCD" and fullAddress "PCDRm 5".
		 */
		public AddressInfoBean exchange(){
			AddressInfoBean addressInfoBean = new AddressInfoBean();
			addressInfoBean.setId(id);
			addressInfoBean.setProvinceCode(provinceCode);
			addressInfoBean.setCityCode(cityCode);
			addressInfoBean.setCountryCode(countryCode);
			addressInfoBean.setTownCode(townCode);

			addressInfoBean.setProvinceName(provinceName);
			addressInfoBean.setCityName(cityName);
			addressInfoBean.setCountryName(countryName);
			addressInfoBean.setTownName(townName);

			addressInfoBean.setDetailAddress(detailAddress);
			addressInfoBean.setContactPhone(contactPhone);
			addressInfoBean.setContactPerson(contactPerson);

			StringBuilder addressBuilder = new StringBuilder();
			addressBuilder.append(provinceName);
			addressBuilder.append(cityName);
			addressBuilder.append(countryName);
			// Only the town name is tested. The province, city and country names are appended
			// unconditionally.
			if (!TextUtils.isEmpty(townName)) {
				addressBuilder.append(townName);
			}

			addressInfoBean.setAddress(addressBuilder.toString());
			// Reads address back from the bean, so this must run after setAddress or fullAddress
			// would lack the composed prefix.
			addressInfoBean.setFullAddress(addressInfoBean.getAddress() + detailAddress);

			return addressInfoBean;

		}

		public String getCityCode() {
			return cityCode;
		}


		public String getCityName() {
			return cityName;
		}


		public String getContactPerson() {
			return contactPerson;
		}


		public String getContactPhone() {
			return contactPhone;
		}


		public String getCountryCode() {
			return countryCode;
		}


		public String getCountryName() {
			return countryName;
		}


		public String getDetailAddress() {
			return detailAddress;
		}


		public String getId() {
			return id;
		}


		public String getProvinceCode() {
			return provinceCode;
		}


		public String getProvinceName() {
			return provinceName;
		}


		public String getTownCode() {
			return townCode;
		}


		public String getTownName() {
			return townName;
		}




		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}


		public void setCityName(String cityName) {
			this.cityName = cityName;
		}


		public void setContactPerson(String contactPerson) {
			this.contactPerson = contactPerson;
		}


		public void setContactPhone(String contactPhone) {
			this.contactPhone = contactPhone;
		}


		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}


		public void setCountryName(String countryName) {
			this.countryName = countryName;
		}


		public void setDetailAddress(String detailAddress) {
			this.detailAddress = detailAddress;
		}


		public void setId(String id) {
			this.id = id;
		}


		public void setProvinceCode(String provinceCode) {
			this.provinceCode = provinceCode;
		}


		public void setProvinceName(String provinceName) {
			this.provinceName = provinceName;
		}


		public void setTownCode(String townCode) {
			this.townCode = townCode;
		}


		public void setTownName(String townName) {
			this.townName = townName;
		}




	}


	//库单
	public static class OrdersBean{

		private String couponDiscountAmount ;	//优惠券优惠金额
		private String deliveryDate ;	//配送日期
		private String freight ; //运费
		/**
		 * Exposed only through its getter and setter. Nothing here combines it with
		 * oldForNewTypeCode.
		 */
		private String oldForNewBrand ;
		//旧机型编码
		private String oldForNewTypeCode ;
		/**
		 * Kept as text. getSafeExceptOldMachineSubsidy parses it, and that is the value
		 * lookupOldForNewTypeCodeAndSubsidy returns.
		 */
		private String exceptOldMachineSubsidy;
		private List<ProductsBean> products ;//商品列表
		/**
		 * A plain int, so it defaults to 0 when never set.
		 */
		private int proprietary ;
		private String quantity ;//商品数量
		private String selectedCouponId  ;//选中的优惠券ID
		private String shopId ;//店铺ID
		private String shopName ;//店铺名字
		private CouponListBean storeCoupons ;//商店优惠券列表
		private String subTotalAmount ; //合计金额
		/**
		 * Named with an is prefix, so its accessors are isInsourcingShop and setInsourcingShop.
		 */
		private boolean isInsourcingShop ;
		private String promotionAmount;

		/**
		 * Its backing field, tradeIn, is declared after these two accessors. It is an int that
		 * defaults to 0.
		 */
		public int getTradeIn() {
			return tradeIn;
		}

		public void setTradeIn(int tradeIn) {
			this.tradeIn = tradeIn;
		}

		private int tradeIn;

		public String getCouponDiscountAmount() {
			return couponDiscountAmount;
		}


		public String getDeliveryDate() {
			return deliveryDate;
		}


		public String getExceptOldMachineSubsidy() {
			return exceptOldMachineSubsidy;

		}

		/**
		 * Null or empty text gives 0.0 and "300" gives 300.0. Non-numeric text makes
		 * Double.parseDouble throw NumberFormatException.
		 */
		public double getSafeExceptOldMachineSubsidy() {
			return TextUtils.isEmpty(exceptOldMachineSubsidy) ? 0 : Double.parseDouble(exceptOldMachineSubsidy);

		}


		public String getFreight() {
			return freight;
		}


		public String getOldForNewBrand() {
			return oldForNewBrand;
		}

		public String getOldForNewTypeCode() {
			return oldForNewTypeCode;
		}


		public List<ProductsBean> getProducts() {
			return products;
		}

		public String getPromotionAmount() {
			return promotionAmount;
		}


		public int getProprietary() {
			return proprietary;
		}


		public String getQuantity() {
			return quantity;
		}


		public String getSelectedCouponId() {
			return selectedCouponId;
		}


		public String getShopId() {
			return shopId;
		}


		public String getShopName() {
			return shopName;
		}


		public CouponListBean getStoreCoupons() {
			return storeCoupons;
		}


		public String getSubTotalAmount() {
			return subTotalAmount;
		}


		public boolean isInsourcingShop() {
			return isInsourcingShop;
		}



		public void setCouponDiscountAmount(String couponDiscountAmount) {
			this.couponDiscountAmount = couponDiscountAmount;
		}


		public void setDeliveryDate(String deliveryDate) {
			this.deliveryDate = deliveryDate;
		}


		public void setExceptOldMachineSubsidy(String exceptOldMachineSubsidy) {
			this.exceptOldMachineSubsidy = exceptOldMachineSubsidy;
		}


		public void setFreight(String freight) {
			this.freight = freight;
		}


		public void setInsourcingShop(boolean insourcingShop) {
			isInsourcingShop = insourcingShop;
		}


		public void setOldForNewBrand(String oldForNewBrand) {
			this.oldForNewBrand = oldForNewBrand;
		}

		public void setOldForNewTypeCode(String oldForNewTypeCode) {
			this.oldForNewTypeCode = oldForNewTypeCode;
		}


		public void setProducts(List<ProductsBean> products) {
			this.products = products;
		}


		public void setProprietary(int proprietary) {
			this.proprietary = proprietary;
		}


		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}


		public void setSelectedCouponId(String selectedCouponId) {
			this.selectedCouponId = selectedCouponId;
		}


		public void setShopId(String shopId) {
			this.shopId = shopId;
		}


		public void setShopName(String shopName) {
			this.shopName = shopName;
		}


		public void setStoreCoupons(CouponListBean storeCoupons) {
			this.storeCoupons = storeCoupons;
		}


		public void setSubTotalAmount(String subTotalAmount) {
			this.subTotalAmount = subTotalAmount;
		}


	}


	//库单中商品数据
	public static class ProductsBean{
		private String categoryId;//商品的分类
		private String productId ;//库单的商品ID
		private String deliverRelativeTime;//商品的可送货时间

		/**
		 * A separate string from deliverRelativeTime, with no parsed accessor of its own.
		 */
		private String deliverTime;
		private int deliverType;

		/**
		 * Stored and returned as raw text. It is a separate field from depositPreSaleAmount.
		 */
		private String depositAmount;
		//预售相关字段
		//定金价格
		private String depositPreSaleAmount;
		private String depositPreSaleDiscountType;
		/**
		 * Returned as raw text. No numeric getter parses it.
		 */
		private String finalAmount;
		private String finalPaymentBeginTime;
		private String finalPaymentEndTime;
		private String freight;
		//商品数据
		private String price ; //商品价格
		private String productImg ; //商品图片
		private String productQuantity ; //商品数量
		private String selfRunFlag; //是否自营 20 -> 自营
		private String skuAttr ; //商品配置
		private String skuId ; //商品的sku
		private String skuName ; //商品的name

		public String getCategoryId() {
			return categoryId;
		}

		public String getDeliverRelativeTime(){
			return deliverRelativeTime;
		}

		public String getDeliverTime() {
			return deliverTime;
		}

		public int getDeliverType() {
			return deliverType;
		}

		public String getDepositAmount() {
			return depositAmount;
		}

		public String getDepositPreSaleAmount() {
			return depositPreSaleAmount;
		}

		public String getDepositPreSaleDiscountType() {
			return depositPreSaleDiscountType;
		}

		public String getFinalAmount() {
			return finalAmount;
		}

		/**
		 * Returns the stored text after passing it through Utils.getFormatTime, not the raw value.
		 * The setter stores whatever text it is given unchanged.
		 */
		public String getFinalPaymentBeginTime() {
			return Utils.getFormatTime(finalPaymentBeginTime);
		}

		/**
		 * Like the begin time, this is formatted on every read, while the field itself holds the
		 * unformatted text.
		 */
		public String getFinalPaymentEndTime() {
			return Utils.getFormatTime(finalPaymentEndTime);
		}

		public String getFreight() {
			return freight;
		}

		public String getPrice() {
			return price;
		}

		public String getProductId() {
			return productId;
		}

		public String getProductImg() {
			return productImg;
		}

		public String getProductQuantity() {
			return productQuantity;
		}

		/**
		 * Parses as a whole number: "2" gives 2 and null or empty gives 0. Text with a fraction
		 * such as "2.5" makes Integer.parseInt throw NumberFormatException.
		 */
		public int getSafeDeliverRelativeTime() {
			return TextUtils.isEmpty(deliverRelativeTime) ? 0 : Integer.parseInt(deliverRelativeTime);
		}

		public String getSelfRunFlag(){
			return selfRunFlag;
		}

		public String getSkuAttr() {
			return skuAttr;
		}

		public String getSkuId() {
			return skuId;
		}

		public String getSkuName() {
			return skuName;
		}

		public void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}

		public void setDeliverRelativeTime(String deliverRelativeTime) {
			this.deliverRelativeTime = deliverRelativeTime;
		}

		public void setDeliverTime(String deliverTime) {this.deliverTime = deliverTime;}

		public void setDeliverType(int deliverType) {
			this.deliverType = deliverType;
		}

		public void setDepositAmount(String depositAmount) {
			this.depositAmount = depositAmount;
		}

		public void setDepositPreSaleAmount(String depositPreSaleAmount) {
			this.depositPreSaleAmount = depositPreSaleAmount;
		}

		public void setDepositPreSaleDiscountType(String depositPreSaleDiscountType) {
			this.depositPreSaleDiscountType = depositPreSaleDiscountType;
		}

		public void setFinalAmount(String finalAmount) {
			this.finalAmount = finalAmount;
		}

		public void setFinalPaymentBeginTime(String finalPaymentBeginTime) {
			this.finalPaymentBeginTime = finalPaymentBeginTime;
		}

		public void setFinalPaymentEndTime(String finalPaymentEndTime) {
			this.finalPaymentEndTime = finalPaymentEndTime;
		}

		public void setFreight(String freight) {
			this.freight = freight;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public void setProductImg(String productImg) {
			this.productImg = productImg;
		}

		public void setProductQuantity(String productQuantity) {
			this.productQuantity = productQuantity;
		}

		public void setSelfRunFlag(String selfRunFlag){
			this.selfRunFlag = selfRunFlag;
		}

		public void setSkuAttr(String skuAttr) {
			this.skuAttr = skuAttr;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}

		public void setSkuName(String skuName) {
			this.skuName = skuName;
		}


	}

	//优惠券列表
	public static class CouponListBean implements Parcelable {

		/**
		 * Each count is its own field and is parceled separately from its list, so it can differ
		 * from that list's size.
		 */
		private int usableCouponNum ;//可用coupon数量
		private int unusableCouponNum ; //不可用coupon数量
		private boolean banRecommendBtn ;//是否禁止推荐最优券按钮


		private List<ConfirmCouponBean> usableCoupons ;//可用coupon数组
		/**
		 * Written and read between the usable and unusable lists. Its place in that order must
		 * match on both sides.
		 */
		private List<ConfirmCouponBean> addOnUnusableCoupons;
		private List<ConfirmCouponBean> unusableCoupons;//不可用coupon数组

		public List<ConfirmCouponBean> getAddOnUnusableCoupons() {
			return addOnUnusableCoupons;
		}

		public void setAddOnUnusableCoupons(List<ConfirmCouponBean> addOnUnusableCoupons) {
			this.addOnUnusableCoupons = addOnUnusableCoupons;
		}

		public int getUnusableCouponNum() {
			return unusableCouponNum;
		}


		public List<ConfirmCouponBean> getUnusableCoupons() {
			return unusableCoupons;
		}


		public int getUsableCouponNum() {
			return usableCouponNum;
		}


		public List<ConfirmCouponBean> getUsableCoupons() {
			return usableCoupons;
		}


		public boolean isBanRecommendBtn() {
			return banRecommendBtn;
		}



		public void setBanRecommendBtn(boolean banRecommendBtn) {
			this.banRecommendBtn = banRecommendBtn;
		}


		public void setUnusableCouponNum(int unusableCouponNum) {
			this.unusableCouponNum = unusableCouponNum;
		}


		public void setUnusableCoupons(List<ConfirmCouponBean> unusableCoupons) {
			this.unusableCoupons = unusableCoupons;
		}


		public void setUsableCouponNum(int usableCouponNum) {
			this.usableCouponNum = usableCouponNum;
		}


		public void setUsableCoupons(List<ConfirmCouponBean> usableCoupons) {
			this.usableCoupons = usableCoupons;
		}

		/**
		 * A no-argument constructor that leaves all lists null and all counts 0.
		 */
		public CouponListBean() {
		}

		/**
		 * Zero signals that the parceled data holds no file descriptors.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes counts first, then the boolean as a byte, then three typed lists. The Parcel
		 * constructor below reads them in exactly this order.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.usableCouponNum);
			dest.writeInt(this.unusableCouponNum);
			// A Parcel has no boolean write here, so true is stored as byte 1 and false as byte 0.
			dest.writeByte(this.banRecommendBtn ? (byte) 1 : (byte) 0);
			// writeTypedList calls each ConfirmCouponBean's writeToParcel, so the element format
			// is fixed by that class's write order.
			dest.writeTypedList(this.usableCoupons);
			dest.writeTypedList(this.addOnUnusableCoupons);
			dest.writeTypedList(this.unusableCoupons);
		}

		/**
		 * Mirrors writeToParcel step by step. Swapping any two reads would silently assign values
		 * to the wrong fields, or read past a list boundary.
		 */
		protected CouponListBean(Parcel in) {
			this.usableCouponNum = in.readInt();
			this.unusableCouponNum = in.readInt();
			// Any nonzero byte reads as true, matching the 1 or 0 written above.
			this.banRecommendBtn = in.readByte() != 0;
			// Rebuilds elements through ConfirmCouponBean.CREATOR, which is why that class must
			// expose a CREATOR.
			this.usableCoupons = in.createTypedArrayList(ConfirmCouponBean.CREATOR);
			this.addOnUnusableCoupons = in.createTypedArrayList(ConfirmCouponBean.CREATOR);
			this.unusableCoupons = in.createTypedArrayList(ConfirmCouponBean.CREATOR);
		}

		/**
		 * The Parcelable contract requires a public static CREATOR, which Android uses to rebuild
		 * instances and arrays of this type.
		 */
		public static final Creator<CouponListBean> CREATOR = new Creator<CouponListBean>() {
			@Override
			public CouponListBean createFromParcel(Parcel source) {
				return new CouponListBean(source);
			}

			@Override
			public CouponListBean[] newArray(int size) {
				return new CouponListBean[size];
			}
		};
	}

	//优惠券数据
	public static class ConfirmCouponBean implements Parcelable{
		private String couponCode ;//coupon code
		private String couponDescription ;//描述如满1000减50
		private String couponEndTime ;//有效结束日期
		private String couponId ;//couponID
		private String couponName ;//couponName
		private String couponPrice ;//可优惠金额
		private String couponStartTime ;//有效开始日期
		private String currentDiscountAmount ;//当前优惠金额
		private int couponType ; //优惠券类型
		private boolean selectedCoupon ;//是否当前选中的优惠券
		private String meetAmount ;//满足优惠的数量
		/**
		 * Parceled as an int along with userPossessNum and couldUseNum, after the two date
		 * strings.
		 */
		private int couponUsingRange ;
		private int userPossessNum ;
		private int couldUseNum ;

		public int getCouldUseNum() {
			return couldUseNum;
		}

		public String getCouponCode() {
			return couponCode;
		}


		public String getCouponDescription() {
			return couponDescription;
		}


		public String getCouponEndTime() {
			return couponEndTime;
		}


		public String getCouponId() {
			return couponId;
		}


		public String getCouponName() {
			return couponName;
		}


		public String getCouponPrice() {
			return couponPrice;
		}


		public String getCouponStartTime() {
			return couponStartTime;
		}


		public int getCouponType() {
			return couponType;
		}


		public int getCouponUsingRange() {
			return couponUsingRange;
		}


		public String getCurrentDiscountAmount() {
			return currentDiscountAmount;
		}


		public String getMeetAmount() {
			return meetAmount;
		}


		public int getUserPossessNum() {
			return userPossessNum;
		}


		public boolean isSelectedCoupon() {
			return selectedCoupon;
		}


		public void setCouldUseNum(int couldUseNum) {
			this.couldUseNum = couldUseNum;
		}


		public void setCouponCode(String couponCode) {
			this.couponCode = couponCode;
		}


		public void setCouponDescription(String couponDescription) {
			this.couponDescription = couponDescription;
		}


		public void setCouponEndTime(String couponEndTime) {
			this.couponEndTime = couponEndTime;
		}


		public void setCouponId(String couponId) {
			this.couponId = couponId;
		}


		public void setCouponName(String couponName) {
			this.couponName = couponName;
		}


		public void setCouponPrice(String couponPrice) {
			this.couponPrice = couponPrice;
		}


		public void setCouponStartTime(String couponStartTime) {
			this.couponStartTime = couponStartTime;
		}


		public void setCouponType(int couponType) {
			this.couponType = couponType;
		}


		public void setCouponUsingRange(int couponUsingRange) {
			this.couponUsingRange = couponUsingRange;
		}


		public void setMeetAmount(String meetAmount) {
			this.meetAmount = meetAmount;
		}


		public void setSelectedCoupon(boolean selectedCoupon) {
			this.selectedCoupon = selectedCoupon;
		}


		public void setUserPossessNum(int userPossessNum) {
			this.userPossessNum = userPossessNum;
		}


		public ConfirmCouponBean() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The write order follows this method, not the field declaration order; couponId comes
		 * first here. The constructor below must follow the same sequence.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.couponId);
			dest.writeString(this.couponCode);
			dest.writeString(this.couponName);
			dest.writeInt(this.couponType);
			dest.writeString(this.couponPrice);
			// Stored as byte 1 or 0, and read back as true for any nonzero byte.
			dest.writeByte(this.selectedCoupon ? (byte) 1 : (byte) 0);
			dest.writeString(this.meetAmount);
			dest.writeString(this.couponDescription);
			dest.writeString(this.couponStartTime);
			dest.writeString(this.couponEndTime);
			dest.writeInt(this.couponUsingRange);
			dest.writeInt(this.userPossessNum);
			dest.writeInt(this.couldUseNum);
		}

		/**
		 * Reads fields in the same sequence writeToParcel writes them. Adding a field means
		 * inserting its write and its read at the same position in both methods.
		 */
		protected ConfirmCouponBean(Parcel in) {
			this.couponId = in.readString();
			this.couponCode = in.readString();
			this.couponName = in.readString();
			this.couponType = in.readInt();
			this.couponPrice = in.readString();
			this.selectedCoupon = in.readByte() != 0;
			this.meetAmount = in.readString();
			this.couponDescription = in.readString();
			this.couponStartTime = in.readString();
			this.couponEndTime = in.readString();
			this.couponUsingRange = in.readInt();
			this.userPossessNum = in.readInt();
			this.couldUseNum = in.readInt();
		}

		/**
		 * Referenced by CouponListBean when it rebuilds its three coupon lists from a Parcel.
		 */
		public static final Creator<ConfirmCouponBean> CREATOR = new Creator<ConfirmCouponBean>() {
			@Override
			public ConfirmCouponBean createFromParcel(Parcel source) {
				return new ConfirmCouponBean(source);
			}

			@Override
			public ConfirmCouponBean[] newArray(int size) {
				return new ConfirmCouponBean[size];
			}
		};
	}

	/**
	 * Card lists split into usable and unusable groups, each with its own count. They use generic
	 * list writing instead of the typed writing used for coupons.
	 */
	public static class CardListBean implements Parcelable {
		private int usableCardNum ;
		private List<MZCardBean> usableCard;
		private int unusableCardNum ;
		private List<MZCardBean> unusableCard;

		public List<MZCardBean> getUnusableCard() {
			return unusableCard;
		}


		public int getUnusableCardNum() {
			return unusableCardNum;
		}


		public List<MZCardBean> getUsableCard() {
			return usableCard;
		}


		public int getUsableCardNum() {
			return usableCardNum;
		}


		public void setUnusableCard(List<MZCardBean> unusableCard) {
			this.unusableCard = unusableCard;
		}


		public void setUnusableCardNum(int unusableCardNum) {
			this.unusableCardNum = unusableCardNum;
		}


		public void setUsableCard(List<MZCardBean> usableCard) {
			this.usableCard = usableCard;
		}


		public void setUsableCardNum(int usableCardNum) {
			this.usableCardNum = usableCardNum;
		}

		public CardListBean() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// writeList writes each element through the generic value path, interleaved with the
			// two counts. The read side follows this count, list, count, list order.
			dest.writeInt(this.usableCardNum);
			dest.writeList(this.usableCard);
			dest.writeInt(this.unusableCardNum);
			dest.writeList(this.unusableCard);
		}

		protected CardListBean(Parcel in) {
			this.usableCardNum = in.readInt();
			// A fresh list is assigned before readList fills it, so after construction both card
			// lists are non-null. The class loader of MZCardBean is passed so the element class
			// can be resolved.
			this.usableCard = new ArrayList<MZCardBean>();
			in.readList(this.usableCard, MZCardBean.class.getClassLoader());
			this.unusableCardNum = in.readInt();
			this.unusableCard = new ArrayList<MZCardBean>();
			// Follows the second count, matching the write order of count then list for the
			// unusable group.
			in.readList(this.unusableCard, MZCardBean.class.getClassLoader());
		}

		public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
			@Override
			public CardListBean createFromParcel(Parcel source) {
				return new CardListBean(source);
			}

			@Override
			public CardListBean[] newArray(int size) {
				return new CardListBean[size];
			}
		};
	}
}
