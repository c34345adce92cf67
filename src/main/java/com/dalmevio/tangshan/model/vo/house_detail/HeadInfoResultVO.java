/*
 * Holds the header data of one house-detail record in one mutable, Serializable bean: location,
 * size, floor, prices, media, two sets of contact fields, coupon and discount objects and many
 * status flags. Each accessor reads or writes exactly one field, and nothing is computed, checked
 * or copied, so values go out exactly as they came in. Most fields are public and can also be
 * assigned directly, bypassing the setters. newHouseId, newHouseName and verifyCode are private
 * and reachable only through their accessors. Flags come in two kinds: primitive booleans that
 * read false until set, and Boolean wrappers that read null unless declared with a false
 * initializer.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import com.dalmevio.tangshan.model.vo.Price;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes every non-null object referenced here. The BuildingDiscountVO,
 * FlashSaleCouponVO, ImageAiAnalyzeH5VO, Price and PubliclyVO values, and the List given to
 * setImageList, must therefore themselves be serializable when set, or writing the object fails
 * with NotSerializableException.
 */
public class HeadInfoResultVO implements Serializable {

    /**
     * The explicit false is what a primitive boolean holds anyway, so these four start false
     * either way. The Boolean wrappers further down need their initializer to avoid starting as
     * null.
     */
    public boolean isFullscreen = false;
    public boolean isnew = false;
    public boolean ownerIntroduction = false;
    /**
     * Written by setElevator(boolean) and read by isElevator(). It is separate from the String
     * field elevator, which has its own getter but no setter.
     */
    public boolean isElevator = false;
    /**
     * Plain doubles with no unit conversion or rounding here. An unset area reads 0.0, not null,
     * so a reader cannot tell a missing value from zero.
     */
    public double area;
    public int attentionNum;
    public int buildingAge;
    /**
     * Same type as buildingFloorPrice, but the two are independent references. Either may be null,
     * and the setters store whatever object is passed.
     */
    public BuildingDiscountVO buildingDiscount;
    public BuildingDiscountVO buildingFloorPrice;
    public String buildingStructure;
    public String community;
    public Integer communityId;
    public String coverImageUrl;
    public String decoration;
    public String direction;
    public Integer directionCode;
    public String district;
    public String districtId;
    /**
     * downPayment, monthPay, rentPrice and salePrice are kept as text, while unitPrice is a
     * double. No format is enforced here, so any arithmetic on the text fields needs parsing by
     * the caller.
     */
    public String downPayment;
    /**
     * Text form of the elevator information. It can only be written by direct field access,
     * because setElevator takes a boolean and stores it in isElevator.
     */
    public String elevator;
    public String elevatorType;
    public String europeImageUrl;
    public FlashSaleCouponVO flashSaleCoupon;
    public String floorLayer;
    public String fullscreenUrl;
    /**
     * Stays null until set, so a caller unboxing it, as in if (getHasCoupon()), gets a
     * NullPointerException on an object that never had it set.
     */
    public Boolean hasCoupon;
    public String houseCode;
    public String houseId;
    public String houseType;
    public Integer houseTypeCode;
    public String housingUse;
    public Integer ifFocus;
    public ImageAiAnalyzeH5VO imageAiAnalyzeH5;
    public String imageHeadImage;
    /**
     * setImageList stores the caller's list reference and getImageList hands back that same
     * reference. Adding to the returned list therefore changes this object, and the list is null
     * until set.
     */
    public List<String> imageList;
    public Integer imageUserId;
    public String imageUsername;
    public String imageVirtualPhone;
    public String imageWorkPhone;
    /**
     * Initialised to false, so a fresh object reads false rather than null. isVisit, ispledge,
     * isregisterError and issealUp are declared the same way.
     */
    public Boolean isAttention = false;
    /**
     * No initializer here, so isContrast, isShowCard and isreport start null, as do hasCoupon,
     * receiveCoupon and verifyTruth. Each can thus carry three states: true, false, or never set.
     */
    public Boolean isContrast;
    public Boolean isShowCard;
    public Boolean isVisit = false;
    /**
     * Primitive with no initializer, so it starts false. It is read through isIsexclusive(), whose
     * doubled "is" comes from the field name.
     */
    public boolean isexclusive;
    public Boolean ispledge = false;
    public Boolean isregisterError = false;
    public Boolean isreport;
    public boolean istrue = false;
    public String keyHeadImage;
    public Integer keyUserId;
    public String keyUsername;
    public String keyVirtualPhone;
    public String keyWorkPhone;
    /**
     * Wrapper Doubles, so a missing position reads null instead of 0.0, which is itself a valid
     * coordinate.
     */
    public Double latitude;
    public String listingTime;
    public Double longitude;
    public String monthPay;
    public boolean niceHouse;
    /**
     * Unlike the fields around them, these two are private, so code that works on fields directly
     * must use getNewHouseId and getNewHouseName instead.
     */
    private Integer newHouseId;
    private String newHouseName;
    public String paymentWay;
    /**
     * The only field typed as Price. getPriceCode returns the stored reference itself.
     */
    public Price priceCode;
    public String property;
    public String propertyNature;

    public PubliclyVO publiclyVO;
    public String purpose;
    public Boolean receiveCoupon;
    public String region;
    /**
     * Primitive flag paired with isSaleClient. Its accessors, setRentClient and isRentClient, drop
     * the "is" that the field name keeps.
     */
    public boolean isRentClient;
    public String rentPrice;
    public String rentUnit;
    public String roomName;
    public boolean isSaleClient;
    public String salePrice;
    public String status;
    public String title;
    public int topFloor;
    public String type;
    /**
     * unitPrice is numeric while salePrice is text, and nothing in this class links them. A change
     * to one must be mirrored in the other by the caller.
     */
    public double unitPrice;
    public double usableArea;
    /**
     * Private, so it is set and read only through setVerifyCode and getVerifyCode. verifyTruth
     * beside it is a separate public Boolean that starts null.
     */
    private String verifyCode;
    public Boolean verifyTruth;
    public String videoUrl;
    public int visitNum;
    public String visitWay;
    public Integer wantId;
    public String webSiteTime;
    /**
     * Declared after the other fields and initialised to false. getIssealUp and setIssealUp,
     * placed at the end of the class, are its only accessors.
     */
    public Boolean issealUp = false;

    /**
     * Primitive, so it reads false until setToBeConfirmed(true) is called or the field is assigned
     * directly.
     */
    public boolean isToBeConfirmed;

    public double getArea() {
        return this.area;
    }

    public int getAttentionNum() {
        return this.attentionNum;
    }

    public int getBuildingAge() {
        return this.buildingAge;
    }

    public BuildingDiscountVO getBuildingDiscount() {
        return this.buildingDiscount;
    }

    public BuildingDiscountVO getBuildingFloorPrice() {
        return this.buildingFloorPrice;
    }

    public String getBuildingStructure() {
        return this.buildingStructure;
    }

    public String getCommunity() {
        return this.community;
    }

    public Integer getCommunityId() {
        return this.communityId;
    }

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public String getDecoration() {
        return this.decoration;
    }

    public String getDirection() {
        return this.direction;
    }

    public Integer getDirectionCode() {
        return this.directionCode;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getDistrictId() {
        return this.districtId;
    }

    public String getDownPayment() {
        return this.downPayment;
    }

    /**
     * Returns the String field elevator, not the boolean isElevator. The two share the name
     * elevator in their accessors but hold separate values.
     */
    public String getElevator() {
        return this.elevator;
    }

    public String getElevatorType() {
        return this.elevatorType;
    }

    public String getEuropeImageUrl() {
        return this.europeImageUrl;
    }

    public FlashSaleCouponVO getFlashSaleCoupon() {
        return this.flashSaleCoupon;
    }

    public String getFloorLayer() {
        return this.floorLayer;
    }

    public String getFullscreenUrl() {
        return this.fullscreenUrl;
    }

    /**
     * May return null, since hasCoupon has no initializer.
     */
    public Boolean getHasCoupon() {
        return this.hasCoupon;
    }

    public String getHouseCode() {
        return this.houseCode;
    }

    public String getHouseId() {
        return this.houseId;
    }

    public String getHouseType() {
        return this.houseType;
    }

    public Integer getHouseTypeCode() {
        return this.houseTypeCode;
    }

    public String getHousingUse() {
        return this.housingUse;
    }

    public Integer getIfFocus() {
        return this.ifFocus;
    }

    public ImageAiAnalyzeH5VO getImageAiAnalyzeH5() {
        return this.imageAiAnalyzeH5;
    }

    public String getImageHeadImage() {
        return this.imageHeadImage;
    }

    public List<String> getImageList() {
        return this.imageList;
    }

    public Integer getImageUserId() {
        return this.imageUserId;
    }

    public String getImageUsername() {
        return this.imageUsername;
    }

    public String getImageVirtualPhone() {
        return this.imageVirtualPhone;
    }

    public String getImageWorkPhone() {
        return this.imageWorkPhone;
    }

    public Boolean getIsAttention() {
        return this.isAttention;
    }

    public Boolean getIsContrast() {
        return this.isContrast;
    }

    public Boolean getIsShowCard() {
        return this.isShowCard;
    }

    public Boolean getIsVisit() {
        return this.isVisit;
    }

    public Boolean getIspledge() {
        return this.ispledge;
    }

    public Boolean getIsregisterError() {
        return this.isregisterError;
    }

    public Boolean getIsreport() {
        return this.isreport;
    }

    public String getKeyHeadImage() {
        return this.keyHeadImage;
    }

    public Integer getKeyUserId() {
        return this.keyUserId;
    }

    public String getKeyUsername() {
        return this.keyUsername;
    }

    public String getKeyVirtualPhone() {
        return this.keyVirtualPhone;
    }

    public String getKeyWorkPhone() {
        return this.keyWorkPhone;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public String getListingTime() {
        return this.listingTime;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getMonthPay() {
        return this.monthPay;
    }

    /**
     * The only reader of the private newHouseId. It returns null until setNewHouseId is called.
     */
    public Integer getNewHouseId() {
        return this.newHouseId;
    }

    public String getNewHouseName() {
        return this.newHouseName;
    }

    public String getPaymentWay() {
        return this.paymentWay;
    }

    public Price getPriceCode() {
        return this.priceCode;
    }

    public String getProperty() {
        return this.property;
    }

    public String getPropertyNature() {
        return this.propertyNature;
    }

    public PubliclyVO getPubliclyVO() {
        return this.publiclyVO;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public Boolean getReceiveCoupon() {
        return this.receiveCoupon;
    }

    public String getRegion() {
        return this.region;
    }

    public String getRentPrice() {
        return this.rentPrice;
    }

    public String getRentUnit() {
        return this.rentUnit;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getSalePrice() {
        return this.salePrice;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTopFloor() {
        return this.topFloor;
    }

    public String getType() {
        return this.type;
    }

    public double getUnitPrice() {
        return this.unitPrice;
    }

    public double getUsableArea() {
        return this.usableArea;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public Boolean getVerifyTruth() {
        return this.verifyTruth;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public int getVisitNum() {
        return this.visitNum;
    }

    public String getVisitWay() {
        return this.visitWay;
    }

    public Integer getWantId() {
        return this.wantId;
    }

    public String getWebSiteTime() {
        return this.webSiteTime;
    }

    /**
     * Reads the boolean isElevator, which setElevator writes. It does not look at the String
     * elevator.
     */
    public boolean isElevator() {
        return this.isElevator;
    }

    public boolean isFullscreen() {
        return this.isFullscreen;
    }

    public boolean isIsexclusive() {
        return this.isexclusive;
    }

    public boolean isIsnew() {
        return this.isnew;
    }

    public boolean isIstrue() {
        return this.istrue;
    }

    public boolean isNiceHouse() {
        return this.niceHouse;
    }

    public boolean isOwnerIntroduction() {
        return this.ownerIntroduction;
    }

    /**
     * Reads isRentClient, which setRentClient writes. It and isSaleClient are independent flags,
     * so both may be true, or both false, at once.
     */
    public boolean isRentClient() {
        return this.isRentClient;
    }

    public boolean isSaleClient() {
        return this.isSaleClient;
    }

    public boolean isToBeConfirmed() {
        return this.isToBeConfirmed;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public void setBuildingAge(int buildingAge) {
        this.buildingAge = buildingAge;
    }

    public void setBuildingDiscount(BuildingDiscountVO buildingDiscount) {
        this.buildingDiscount = buildingDiscount;
    }

    public void setBuildingFloorPrice(BuildingDiscountVO buildingFloorPrice) {
        this.buildingFloorPrice = buildingFloorPrice;
    }

    public void setBuildingStructure(String buildingStructure) {
        this.buildingStructure = buildingStructure;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDirectionCode(Integer directionCode) {
        this.directionCode = directionCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    /**
     * Although the name matches the String field elevator, this stores the boolean into
     * isElevator. For example, setElevator(true) makes isElevator() return true and leaves
     * getElevator() unchanged.
     */
    public void setElevator(boolean elevator) {
        this.isElevator = elevator;
    }

    public void setElevatorType(String elevatorType) {
        this.elevatorType = elevatorType;
    }

    public void setEuropeImageUrl(String europeImageUrl) {
        this.europeImageUrl = europeImageUrl;
    }

    public void setFlashSaleCoupon(FlashSaleCouponVO flashSaleCoupon) {
        this.flashSaleCoupon = flashSaleCoupon;
    }

    public void setFloorLayer(String floorLayer) {
        this.floorLayer = floorLayer;
    }

    public void setFullscreen(boolean fullscreen) {
        this.isFullscreen = fullscreen;
    }

    public void setFullscreenUrl(String fullscreenUrl) {
        this.fullscreenUrl = fullscreenUrl;
    }

    public void setHasCoupon(Boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeCode(Integer houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

    public void setHousingUse(String housingUse) {
        this.housingUse = housingUse;
    }

    public void setIfFocus(Integer ifFocus) {
        this.ifFocus = ifFocus;
    }

    public void setImageAiAnalyzeH5(ImageAiAnalyzeH5VO imageAiAnalyzeH5) {
        this.imageAiAnalyzeH5 = imageAiAnalyzeH5;
    }

    public void setImageHeadImage(String imageHeadImage) {
        this.imageHeadImage = imageHeadImage;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImageUserId(Integer imageUserId) {
        this.imageUserId = imageUserId;
    }

    public void setImageUsername(String imageUsername) {
        this.imageUsername = imageUsername;
    }

    public void setImageVirtualPhone(String imageVirtualPhone) {
        this.imageVirtualPhone = imageVirtualPhone;
    }

    public void setImageWorkPhone(String imageWorkPhone) {
        this.imageWorkPhone = imageWorkPhone;
    }

    /**
     * Passing null replaces the initial false with null, so callers unboxing getIsAttention() must
     * handle that case.
     */
    public void setIsAttention(Boolean attention) {
        this.isAttention = attention;
    }

    public void setIsContrast(Boolean contrast) {
        this.isContrast = contrast;
    }

    public void setIsShowCard(Boolean showCard) {
        this.isShowCard = showCard;
    }

    public void setIsVisit(Boolean visit) {
        this.isVisit = visit;
    }

    public void setIsexclusive(boolean isexclusive) {
        this.isexclusive = isexclusive;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public void setIspledge(Boolean ispledge) {
        this.ispledge = ispledge;
    }

    public void setIsregisterError(Boolean isregisterError) {
        this.isregisterError = isregisterError;
    }

    public void setIsreport(Boolean isreport) {
        this.isreport = isreport;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }

    public void setKeyHeadImage(String keyHeadImage) {
        this.keyHeadImage = keyHeadImage;
    }

    public void setKeyUserId(Integer keyUserId) {
        this.keyUserId = keyUserId;
    }

    public void setKeyUsername(String keyUsername) {
        this.keyUsername = keyUsername;
    }

    public void setKeyVirtualPhone(String keyVirtualPhone) {
        this.keyVirtualPhone = keyVirtualPhone;
    }

    public void setKeyWorkPhone(String keyWorkPhone) {
        this.keyWorkPhone = keyWorkPhone;
    }

    /**
     * Accepts null, which clears a position stored earlier.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setListingTime(String listingTime) {
        this.listingTime = listingTime;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMonthPay(String monthPay) {
        this.monthPay = monthPay;
    }

    public void setNewHouseId(Integer newHouseId) {
        this.newHouseId = newHouseId;
    }

    public void setNewHouseName(String newHouseName) {
        this.newHouseName = newHouseName;
    }

    public void setNiceHouse(boolean niceHouse) {
        this.niceHouse = niceHouse;
    }

    public void setOwnerIntroduction(boolean ownerIntroduction) {
        this.ownerIntroduction = ownerIntroduction;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public void setPriceCode(Price priceCode) {
        this.priceCode = priceCode;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setPropertyNature(String propertyNature) {
        this.propertyNature = propertyNature;
    }

    public void setPubliclyVO(PubliclyVO publiclyVO) {
        this.publiclyVO = publiclyVO;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setReceiveCoupon(Boolean receiveCoupon) {
        this.receiveCoupon = receiveCoupon;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRentClient(boolean rentClient) {
        this.isRentClient = rentClient;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setRentUnit(String rentUnit) {
        this.rentUnit = rentUnit;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSaleClient(boolean saleClient) {
        this.isSaleClient = saleClient;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToBeConfirmed(boolean toBeConfirmed) {
        this.isToBeConfirmed = toBeConfirmed;
    }

    public void setTopFloor(int topFloor) {
        this.topFloor = topFloor;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUsableArea(double usableArea) {
        this.usableArea = usableArea;
    }

    /**
     * Stores the string as given, with no format or length check.
     */
    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyTruth(Boolean verifyTruth) {
        this.verifyTruth = verifyTruth;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }

    public void setWantId(Integer wantId) {
        this.wantId = wantId;
    }

    public void setWebSiteTime(String webSiteTime) {
        this.webSiteTime = webSiteTime;
    }

    /**
     * Returns the wrapper as stored. It starts as false but is null after setIssealUp(null).
     */
    public Boolean getIssealUp() {
        return issealUp;
    }

    public void setIssealUp(Boolean issealUp) {
        this.issealUp = issealUp;
    }

}
