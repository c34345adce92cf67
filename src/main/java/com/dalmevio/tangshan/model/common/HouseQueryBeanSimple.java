/*
 * A reduced query bean with three fields only: a phone, a sort list and a utype value. Each has a
 * getter and a setter that returns this for chaining. It also carries its own copies of the nested
 * bound and dictionary helper types.
 */
package com.dalmevio.tangshan.model.common;

import java.util.List;

public class HouseQueryBeanSimple {
	public String phone;
	public List<QueryPageDTO.SortVO> sortVO;// 排序
	public Integer utype;// 角色区分 字段

	public HouseQueryBeanSimple setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public String getPhone() {
		return phone;
	}

	public HouseQueryBeanSimple setUtype(Integer utype) {
		this.utype = utype;
		return this;

	}

	public Integer getUtype() {
		return utype;
	}

	/**
	 * Returns this, unlike HouseQueryBean.setSortVO, so it can sit in the middle of a chain. The
	 * caller's list is stored as is, not copied.
	 */
	public HouseQueryBeanSimple setSortVO(List<QueryPageDTO.SortVO> sortVO) {
		this.sortVO = sortVO;
		return this;

	}

	public List<QueryPageDTO.SortVO> getSortVO() {
		return sortVO;
	}

	/**
	 * Same up-then-down constructor order as HouseQueryBean.BoundParameter, but a separate type,
	 * so the two are not interchangeable.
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
	 * Unlike HouseQueryBean.DictionaryNameParameter, this copy does not implement Serializable.
	 */
	public static class DictionaryNameParameter {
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
	 * The constructor takes name before code, e.g. new DictionaryNameCodeParameter("x", 2).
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
}
