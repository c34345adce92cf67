/*
 * Holds the search filters for a house listing query as mutable fields that callers fill in before
 * handing the bean on as a query. The filters cover regions, price, area and age ranges, codes for
 * floor, decoration and orientation, string flags, caller details such as phone, agent and city,
 * and a distance search around a point. Most setters return this, so a query can be built in one
 * chained expression. The nested static types are small value holders: an up/down bound and
 * wrappers for dictionary codes and names. The list fields use those wrappers and the range types
 * from the vo package. Sort order reuses QueryPageDTO.SortVO, the same type the paging wrapper
 * carries.
 */
package com.dalmevio.tangshan.model.common;

import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import java.io.Serializable;
import java.util.List;

public class HouseQueryBean {
	/**
	 * Starts at 3079 and keeps that value until setType replaces it. Like setCityId, setStoreId,
	 * setSortVO and setCommunityName, setType returns void rather than this.
	 */
	public Integer type = 3079;
	public List<String> region;// 区域
	public List<QueryPageDTO.SortVO> sortVO;// 排序
	public List<DictionaryCodeParameter> communityId; // 小区
	/**
	 * Explicitly null, which is also the value the field would get by default.
	 */
	public Integer sourceType = null; // 房源来源
	/**
	 * Both flags start false. isNew is declared first with no initializer, then the chained
	 * assignment sets isNew to false and copies that value into isexclusive, so neither is null on
	 * a fresh instance.
	 */
	public Boolean isNew, isexclusive = isNew = false;
	public Integer downPrice;// 下浮空间 搜索新房
	/**
	 * The only Boolean field in this class that starts true. A caller that wants false must call
	 * setShowTop(false).
	 */
	public Boolean showTop = true;// 全部房源 标签 true
	public String district;// 地铁
	public String districtId;// 周边搜索时 地铁id
	public List<HouseMoreOrientationVO> floorLayerCode;// 楼层
	public List<HouseMoreOrientationVO> decorationCode;// 装修
	public List<HouseMoreOrientationVO> directionCode;// 朝向
	public List<HouseMoreOrientationVO> purposeCode;// 用途
	public List<HouseMoreOrientationVO> characteristic;// 特色
	public String twoYears;// 满二 字段
	public String fiveYears;// 满五 字段
	public String fiveOnly;// 满五唯一 字段
	public String niceHouse;// 学区优选 字段
	public String isFullscreen;// 是否全屏 字段
	public List<Integer> room;// 房型
	public List<HouseMoreOrientationVO> houseType;// 户型

	public List<DictionaryNameParameter> regionId; // 区域id
	public List<HouseMoreAreaVO> area;// 二手房面积
	public List<HouseMoreAreaVO> rentPrice;// 租金
	public List<HouseMorePriceVO> salePrice;// 房价
	public List<HouseMorePriceVO> unitPrice;// 单价
	public List<HouseMorePriceVO> unitPay;// 均价
	public String phone;
	public Integer status;
	public List<HouseMoreAreaVO> buildAge;// 新房楼龄
	public List<HouseMoreAreaVO> openDate;// 新房开盘
	public String video;// 有视频
	public String vr;// 有vr
	public Integer utype;// 角色区分 字段
	public Integer agentId;
	public Integer cityId;
	public Integer storeId;
	public String week;// 周边搜索传值 星期几
	public String sort;// 新房排序 字段
	public List<Integer> communityIds;// 新房小区 字段
	public String communityName;// 小区搜索框
	/**
	 * Longitude, latitude and distance are private, so unlike every other field here they can only
	 * be read and written through their accessors.
	 */
	private Double longitude;// 经度
	private Double latitude;// 纬度
	private Double distance;// 周边搜索传值 距离
	public String visitHouse;// 带看排序

	public List<String> elevator;// 电梯

	/**
	 * Returns this so calls chain, e.g. new
	 * HouseQueryBean().setPhone(p).setStatus(1).setDownPrice(5) sets three fields and yields the
	 * same instance.
	 */
	public HouseQueryBean setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public HouseQueryBean setDistrict(String district) {
		this.district = district;
		return this;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list also change this
	 * query. Every list setter in the class behaves the same way.
	 */
	public HouseQueryBean setArea(List<HouseMoreAreaVO> area) {
		this.area = area;
		return this;
	}

	public HouseQueryBean setRegionId(List<DictionaryNameParameter> regionId) {
		this.regionId = regionId;
		return this;
	}

	public HouseQueryBean setSalePrice(List<HouseMorePriceVO> salePrice) {
		this.salePrice = salePrice;
		return this;
	}

	public HouseQueryBean setRentPrice(List<HouseMoreAreaVO> rentPrice) {
		this.rentPrice = rentPrice;
		return this;
	}

	public HouseQueryBean setCommunityId(List<DictionaryCodeParameter> communityId) {
		this.communityId = communityId;
		return this;
	}

	public HouseQueryBean setBuildAge(List<HouseMoreAreaVO> buildAge) {
		this.buildAge = buildAge;
		return this;
	}

	public HouseQueryBean setFloorLayerCode(List<HouseMoreOrientationVO> floorLayerCode) {
		this.floorLayerCode = floorLayerCode;
		return this;
	}

	public HouseQueryBean setDecorationCode(List<HouseMoreOrientationVO> decorationCode) {
		this.decorationCode = decorationCode;
		return this;
	}

	public HouseQueryBean setDirectionCode(List<HouseMoreOrientationVO> directionCode) {
		this.directionCode = directionCode;
		return this;
	}

	public HouseQueryBean setRoom(List<Integer> room) {
		this.room = room;
		return this;
	}

	public HouseQueryBean setHouseType(List<HouseMoreOrientationVO> houseType) {
		this.houseType = houseType;
		return this;
	}

	public HouseQueryBean setPurposeCode(List<HouseMoreOrientationVO> purposeCode) {
		this.purposeCode = purposeCode;
		return this;
	}

	public HouseQueryBean setCharacteristic(List<HouseMoreOrientationVO> characteristic) {
		this.characteristic = characteristic;
		return this;
	}

	public HouseQueryBean setOpenDate(List<HouseMoreAreaVO> openDate) {
		this.openDate = openDate;
		return this;
	}

	public HouseQueryBean setTwoYears(String twoYears) {
		this.twoYears = twoYears;
		return this;
	}

	public HouseQueryBean setFiveYears(String fiveYears) {
		this.fiveYears = fiveYears;
		return this;
	}

	public HouseQueryBean setFiveOnly(String fiveOnly) {
		this.fiveOnly = fiveOnly;
		return this;
	}

	public HouseQueryBean setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public String getPhone() {
		return phone;
	}

	public String getDistrict() {
		return district;
	}

	public List<HouseMoreAreaVO> getArea() {
		return area;
	}

	public List<DictionaryNameParameter> getRegionId() {
		return regionId;
	}

	public List<HouseMorePriceVO> getSalePrice() {
		return salePrice;
	}

	public List<HouseMoreAreaVO> getRentPrice() {
		return rentPrice;
	}

	public List<DictionaryCodeParameter> getCommunityId() {
		return communityId;
	}

	public List<HouseMoreAreaVO> getBuildAge() {
		return buildAge;
	}

	public List<HouseMoreOrientationVO> getFloorLayerCode() {
		return floorLayerCode;
	}

	public List<HouseMoreOrientationVO> getDecorationCode() {
		return decorationCode;
	}

	public List<HouseMoreOrientationVO> getDirectionCode() {
		return directionCode;
	}

	public List<Integer> getRoom() {
		return room;
	}

	public List<HouseMoreOrientationVO> getHouseType() {
		return houseType;
	}

	public List<HouseMoreOrientationVO> getPurposeCode() {
		return purposeCode;
	}

	public List<HouseMoreOrientationVO> getCharacteristic() {
		return characteristic;
	}

	public List<HouseMoreAreaVO> getOpenDate() {
		return openDate;
	}

	public String getTwoYears() {
		return twoYears;
	}

	public String getFiveYears() {
		return fiveYears;
	}

	public String getFiveOnly() {
		return fiveOnly;
	}

	public HouseQueryBean setUtype(Integer utype) {
		this.utype = utype;
		return this;

	}

	public HouseQueryBean setDownPrice(Integer downPrice) {
		this.downPrice = downPrice;
		return this;

	}

	public Integer getDownPrice() {
		return downPrice;
	}

	public HouseQueryBean setAgentId(Integer agentId) {
		this.agentId = agentId;
		return this;
	}

	public HouseQueryBean setVideo(String video) {
		this.video = video;
		return this;
	}

	public String getVideo() {
		return video;
	}

	public HouseQueryBean setVr(String vr) {
		this.vr = vr;
		return this;
	}

	public String getVr() {
		return vr;
	}

	public Integer getUtype() {
		return utype;
	}

	/**
	 * Returns void, so a chain such as setAgentId(a).setCityId(c) compiles but cannot continue
	 * past setCityId.
	 */
	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public Integer getAgentId() {
		return agentId;
	}

	public Integer getCityId() {
		return cityId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public HouseQueryBean setVisitHouse(String visitHouse) {
		this.visitHouse = visitHouse;
		return this;
	}

	public String getVisitHouse() {
		return visitHouse;
	}

	public HouseQueryBean setSort(String sort) {
		this.sort = sort;
		return this;
	}

	public HouseQueryBean setCommunityIds(List<Integer> communityIds) {
		this.communityIds = communityIds;
		return this;
	}

	public String getSort() {
		return sort;
	}

	public List<Integer> getCommunityIds() {
		return communityIds;
	}

	/**
	 * Takes the same SortVO type that QueryPageDTO.PageInfo holds, so one sort list can be given
	 * to both. It returns void, unlike HouseQueryBeanSimple.setSortVO.
	 */
	public void setSortVO(List<QueryPageDTO.SortVO> sortVO) {
		this.sortVO = sortVO;
	}

	public List<QueryPageDTO.SortVO> getSortVO() {
		return sortVO;
	}

	public HouseQueryBean setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
		return this;
	}

	public Integer getSourceType() {
		return sourceType;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getCommunityName() {
		return communityName;
	}

	public HouseQueryBean setShowTop(Boolean showTop) {
		this.showTop = showTop;
		return this;
	}

	public Boolean getShowTop() {
		return showTop;
	}

	public List<HouseMorePriceVO> getUnitPrice() {
		return unitPrice;
	}

	public List<HouseMorePriceVO> getUnitPay() {
		return unitPay;
	}

	public HouseQueryBean setUnitPrice(List<HouseMorePriceVO> unitPrice) {
		this.unitPrice = unitPrice;
		return this;
	}

	public HouseQueryBean setUnitPay(List<HouseMorePriceVO> unitPay) {
		this.unitPay = unitPay;
		return this;
	}

	public HouseQueryBean setDistrictId(String districtId) {
		this.districtId = districtId;
		return this;
	}

	public String getDistrictId() {
		return districtId;
	}

	public HouseQueryBean setWeek(String week) {
		this.week = week;
		return this;
	}

	public String getWeek() {
		return week;
	}

	public Double getDistance() {
		return distance;
	}

	/**
	 * Distance, latitude and longitude all start null. The point and the radius are independent
	 * fields, and nothing here checks that they are set together.
	 */
	public HouseQueryBean setDistance(Double distance) {
		this.distance = distance;
		return this;
	}

	public HouseQueryBean setLatitude(Double latitude) {
		this.latitude = latitude;
		return this;
	}

	public HouseQueryBean setLongitude(Double longitude) {
		this.longitude = longitude;
		return this;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	/**
	 * Accepts null, which replaces the false default with null, so readers of getIsNew must allow
	 * for null once this has been called.
	 */
	public HouseQueryBean setIsNew(Boolean isNew) {
		this.isNew = isNew;
		return this;
	}

	public Boolean getIsNew() {
		return isNew;
	}

	public HouseQueryBean setIsexclusive(Boolean isexclusive) {
		this.isexclusive = isexclusive;
		return this;
	}

	public Boolean getIsexclusive() {
		return isexclusive;
	}

	public HouseQueryBean setRegion(List<String> region) {
		this.region = region;
		return this;
	}

	public List<String> getRegion() {
		return region;
	}

	public HouseQueryBean setNiceHouse(String niceHouse) {
		this.niceHouse = niceHouse;
		return this;
	}

	public String getNiceHouse() {
		return niceHouse;
	}

	public HouseQueryBean setIsFullscreen(String isFullscreen) {
		this.isFullscreen = isFullscreen;
		return this;
	}

	public String getIsFullscreen() {
		return isFullscreen;
	}

	public HouseQueryBean setElevator(List<String> elevator) {
		this.elevator = elevator;
		return this;
	}

	public List<String> getElevator() {
		return elevator;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return type;
	}

	/**
	 * Pair of Integer bounds. The constructor takes up before down, so new BoundParameter(500,
	 * 100) gives up 500 and down 100. Nothing checks their order or rejects null.
	 */
	public static class BoundParameter {
		public Integer up;
		public Integer down;

		public BoundParameter(Integer up, Integer down) {
			this.up = up;
			this.down = down;
		}

		public Integer getDown() {
			return down;
		}

		public Integer getUp() {
			return up;
		}

		public BoundParameter setDown(Integer down) {
			this.down = down;
			return this;
		}

		public BoundParameter setUp(Integer up) {
			this.up = up;
			return this;
		}
	}

	/**
	 * Wraps one Integer code and serves as the element type of communityId. The setter returns
	 * this so it can be chained.
	 */
	public static class DictionaryCodeParameter {
		public Integer code;

		public DictionaryCodeParameter(Integer code) {
			this.code = code;
		}

		public Integer getCode() {
			return code;
		}

		public DictionaryCodeParameter setCode(Integer code) {
			this.code = code;
			return this;
		}
	}

	/**
	 * String-coded counterpart of DictionaryCodeParameter and the element type of regionId. It is
	 * the only type in this file that implements Serializable, which is the reason for that
	 * import.
	 */
	public static class DictionaryNameParameter implements Serializable {
		public String code;

		public DictionaryNameParameter(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		public DictionaryNameParameter setCode(String code) {
			this.code = code;
			return this;
		}
	}

	/**
	 * The constructor takes name before code, the reverse of the field order. For example, new
	 * DictionaryNameCodeParameter("x", 2) sets name to "x" and code to 2.
	 */
	public static class DictionaryNameCodeParameter {
		public Integer code;
		public String name;

		public DictionaryNameCodeParameter(String name, Integer code) {
			this.name = name;
			this.code = code;
		}

		public Integer getCode() {
			return code;
		}

		public String getName() {
			return name;
		}

		public DictionaryNameCodeParameter setCode(Integer code) {
			this.code = code;
			return this;
		}

		public DictionaryNameCodeParameter setName(String name) {
			this.name = name;
			return this;
		}
	}

	/**
	 * Same shape as DictionaryNameCodeParameter, but the text field and its accessors use uname,
	 * so bean tools see a uname property rather than name.
	 */
	public static class DictionaryNameCodeParameter1 {
		public Integer code;
		public String uname;

		public DictionaryNameCodeParameter1(String uname, Integer code) {
			this.uname = uname;
			this.code = code;
		}

		public Integer getCode() {
			return code;
		}

		public String getUname() {
			return uname;
		}

		public DictionaryNameCodeParameter1 setCode(Integer code) {
			this.code = code;
			return this;
		}

		/**
		 * Despite its parameter being called name, this writes into uname.
		 */
		public DictionaryNameCodeParameter1 setUname(String name) {
			this.uname = name;
			return this;
		}
	}
}
