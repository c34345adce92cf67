/*
 * Gathers a whole map search into one body. setRange stores the viewport bounds, zoom and
 * bookmarkType, while callers fetch the three per-kind blocks through their getters and fill them
 * in place. HouseMapParameter holds the filters that the second-hand and rent blocks share, and
 * each subclass adds its own price list and district id. NewHouseParameter stands alone with its
 * own area, openDate, purposeCode and unitPay lists. Nothing ties the blocks to bookmarkType, so
 * every block a caller fills stays on the same body.
 */
package com.dalmevio.tangshan.model.dto;

import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import java.util.List;

/**
 * Map search body: one parameter block per house kind (second-hand, rent, new). All three blocks
 * exist from construction, so callers set their fields directly. The second-hand districtId is an
 * Integer, the other two are Strings.
 */
public class MapDTO {
    /**
     * Created with the body and never replaced, because there is no setter.
     * getSecondHouseMapListParameter therefore always returns this same instance, and edits made
     * through it stay on this MapDTO.
     */
    private SecondHouseMapListParameter secondHouseMapListParameter = new SecondHouseMapListParameter();
    /**
     * Same rule as the second-hand block: one instance per MapDTO, reachable only through
     * getRentHouseMapParameter.
     */
    private RentHouseMapParameter rentHouseMapParameter = new RentHouseMapParameter();
    /**
     * Also fixed for the life of the body. It does not extend HouseMapParameter, so it lacks
     * shared filters such as room, vr and directionCode.
     */
    private NewHouseParameter newHouseParameter = new NewHouseParameter();
    /** The house map's visible range, its zoom and the house type (bookmark type) shown. */
    private Integer bookmarkType;
    /**
     * Zoom level; only setRange writes it, so it is null until setRange is first called.
     */
    private Float zoom;
    /**
     * The four bounds have no getter or setter of their own; setRange is their only writer, so all
     * four always change together.
     */
    private Double southwestLatitude;
    private Double southwestLongitude;
    private Double northeastLatitude;
    private Double northeastLongitude;

    /**
     * Overwrites all six viewport values in one call, with no validation or defaults, so a null
     * argument clears the matching field. The argument order is southwest latitude, southwest
     * longitude, northeast latitude, northeast longitude.
     */
    public void setRange(Integer bookmarkType, Float zoom, Double southwestLatitude, Double southwestLongitude,
                         Double northeastLatitude, Double northeastLongitude) {
        this.bookmarkType = bookmarkType;
        this.zoom = zoom;
        this.southwestLatitude = southwestLatitude;
        this.southwestLongitude = southwestLongitude;
        this.northeastLatitude = northeastLatitude;
        this.northeastLongitude = northeastLongitude;
    }

    /**
     * Returns the live block, not a copy, so setters called on the result change this MapDTO
     * directly.
     */
    public SecondHouseMapListParameter getSecondHouseMapListParameter() {
        return secondHouseMapListParameter;
    }

    public RentHouseMapParameter getRentHouseMapParameter() {
        return rentHouseMapParameter;
    }

    public NewHouseParameter getNewHouseParameter() {
        return newHouseParameter;
    }

    /** The filter fields the second-hand and rent map blocks share. */
    public abstract static class HouseMapParameter {
        /**
         * Range filters share one shape: area and buildAge here, and rentPrice in the rent block,
         * all use HouseMoreAreaVO.
         */
        private List<HouseMoreAreaVO> area;
        private List<HouseMoreAreaVO> buildAge;
        /**
         * No field in this class is initialized, so every unset filter stays null rather than
         * becoming an empty list.
         */
        private List<HouseMoreOrientationVO> characteristic;
        private List<HouseMoreOrientationVO> decorationCode;
        private List<HouseMoreOrientationVO> directionCode;
        private List<HouseMoreOrientationVO> floorLayerCode;
        private List<HouseMoreOrientationVO> houseType;
        /**
         * The room filter holds plain Integers, unlike the other option lists, which hold VO
         * objects.
         */
        private List<Integer> room;
        /**
         * district is kept apart from each subclass's districtId; setting one leaves the other
         * untouched.
         */
        private String district;
        /**
         * Holds the same HouseQueryBean.DictionaryNameParameter element type that
         * NewHouseParameter uses for its regionId.
         */
        private List<HouseQueryBean.DictionaryNameParameter> regionId;
        /**
         * week, vr, twoYears, visitHouse and fullscreen are single Strings rather than lists;
         * whatever text is set is stored unchecked.
         */
        private String week;
        private String vr;
        private String twoYears;
        private String visitHouse;
        private String fullscreen;

        public List<HouseMoreAreaVO> getArea() {
            return area;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * this block; the other list setters behave the same way.
         */
        public void setArea(List<HouseMoreAreaVO> area) {
            this.area = area;
        }

        public List<HouseMoreAreaVO> getBuildAge() {
            return buildAge;
        }

        public void setBuildAge(List<HouseMoreAreaVO> buildAge) {
            this.buildAge = buildAge;
        }

        public List<HouseMoreOrientationVO> getCharacteristic() {
            return characteristic;
        }

        public void setCharacteristic(List<HouseMoreOrientationVO> characteristic) {
            this.characteristic = characteristic;
        }

        public List<HouseMoreOrientationVO> getDecorationCode() {
            return decorationCode;
        }

        public void setDecorationCode(List<HouseMoreOrientationVO> decorationCode) {
            this.decorationCode = decorationCode;
        }

        public List<HouseMoreOrientationVO> getDirectionCode() {
            return directionCode;
        }

        public void setDirectionCode(List<HouseMoreOrientationVO> directionCode) {
            this.directionCode = directionCode;
        }

        public List<HouseMoreOrientationVO> getFloorLayerCode() {
            return floorLayerCode;
        }

        public void setFloorLayerCode(List<HouseMoreOrientationVO> floorLayerCode) {
            this.floorLayerCode = floorLayerCode;
        }

        public List<HouseMoreOrientationVO> getHouseType() {
            return houseType;
        }

        public void setHouseType(List<HouseMoreOrientationVO> houseType) {
            this.houseType = houseType;
        }

        public List<Integer> getRoom() {
            return room;
        }

        public void setRoom(List<Integer> room) {
            this.room = room;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public List<HouseQueryBean.DictionaryNameParameter> getRegionId() {
            return regionId;
        }

        public void setRegionId(List<HouseQueryBean.DictionaryNameParameter> regionId) {
            this.regionId = regionId;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getVr() {
            return vr;
        }

        public void setVr(String vr) {
            this.vr = vr;
        }

        public String getTwoYears() {
            return twoYears;
        }

        public void setTwoYears(String twoYears) {
            this.twoYears = twoYears;
        }

        public String getVisitHouse() {
            return visitHouse;
        }

        public void setVisitHouse(String visitHouse) {
            this.visitHouse = visitHouse;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }
    }

    /**
     * Second-hand block: adds a sale price option list and a priceLow/priceHigh pair on top of the
     * shared filters. Both can be set at once, because nothing here makes them exclusive.
     */
    public static class SecondHouseMapListParameter extends HouseMapParameter {
        /**
         * Uses HouseMorePriceVO, the same element type as NewHouseParameter's unitPay.
         */
        private List<HouseMorePriceVO> salePrice;
        /**
         * Custom price bounds kept as Strings with no parsing or ordering check, so a priceLow
         * above priceHigh is stored unchanged.
         */
        private String priceLow;
        private String priceHigh;
        private Integer districtId;

        public List<HouseMorePriceVO> getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(List<HouseMorePriceVO> salePrice) {
            this.salePrice = salePrice;
        }

        public String getPriceLow() {
            return priceLow;
        }

        public void setPriceLow(String priceLow) {
            this.priceLow = priceLow;
        }

        public String getPriceHigh() {
            return priceHigh;
        }

        public void setPriceHigh(String priceHigh) {
            this.priceHigh = priceHigh;
        }

        public Integer getDistrictId() {
            return districtId;
        }

        public void setDistrictId(Integer districtId) {
            this.districtId = districtId;
        }
    }

    /**
     * Rent block: the shared filters plus rentPrice. It has no priceLow/priceHigh pair, so a typed
     * rent range has no field of its own here.
     */
    public static class RentHouseMapParameter extends HouseMapParameter {
        /**
         * Uses the HouseMoreAreaVO range type, not the HouseMorePriceVO of salePrice.
         */
        private List<HouseMoreAreaVO> rentPrice;
        private String districtId;

        public List<HouseMoreAreaVO> getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(List<HouseMoreAreaVO> rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }
    }

    /**
     * Not a HouseMapParameter; it matches area, district and regionId only by name, so a change to
     * the shared class does not reach it.
     */
    public static class NewHouseParameter {
        private List<HouseMoreAreaVO> area;
        private List<HouseMoreAreaVO> openDate;
        private List<HouseMoreOrientationVO> purposeCode;
        /**
         * Unit price options use HouseMorePriceVO, like the second-hand salePrice.
         */
        private List<HouseMorePriceVO> unitPay;
        private String district;
        private String districtId;
        private List<HouseQueryBean.DictionaryNameParameter> regionId;

        public List<HouseMoreAreaVO> getArea() {
            return area;
        }

        public void setArea(List<HouseMoreAreaVO> area) {
            this.area = area;
        }

        public List<HouseMoreAreaVO> getOpenDate() {
            return openDate;
        }

        public void setOpenDate(List<HouseMoreAreaVO> openDate) {
            this.openDate = openDate;
        }

        public List<HouseMoreOrientationVO> getPurposeCode() {
            return purposeCode;
        }

        public void setPurposeCode(List<HouseMoreOrientationVO> purposeCode) {
            this.purposeCode = purposeCode;
        }

        public List<HouseMorePriceVO> getUnitPay() {
            return unitPay;
        }

        public void setUnitPay(List<HouseMorePriceVO> unitPay) {
            this.unitPay = unitPay;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public List<HouseQueryBean.DictionaryNameParameter> getRegionId() {
            return regionId;
        }

        public void setRegionId(List<HouseQueryBean.DictionaryNameParameter> regionId) {
            this.regionId = regionId;
        }
    }
}
