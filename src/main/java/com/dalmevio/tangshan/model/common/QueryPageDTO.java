/*
 * Pairs paging information with a query payload of any type T. The constructors either build
 * PageInfo from a page, a size and sort details, or take a ready-made PageInfo. Sort details come
 * as one sort/sortBy pair, wrapped into a one-element list, or as a full list of SortVO. When no
 * query argument is passed, a bare Object is stored, so query is never null straight after
 * construction.
 */
package com.dalmevio.tangshan.model.common;

import java.util.ArrayList;
import java.util.List;

public class QueryPageDTO<T> {
    public PageInfo pageInfo;
    public T query;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public T getQuery() {
        return query;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setQuery(T query) {
        this.query = query;
    }

    /**
     * Calls the PageInfo constructor that wraps sort and sortBy into a one-element list. Because
     * no query is given, a plain Object is stored in its place.
     */
    public QueryPageDTO(int page, int size, String sort, String sortBy) {
        this.pageInfo = new PageInfo(page, size, sort, sortBy);
        // The generic cast is unchecked because of erasure, so nothing fails at this line whatever
        // T is.
        this.query = (T) new Object();
    }

    public QueryPageDTO(int page, int size, List<SortVO> sortVO) {
        this.pageInfo = new PageInfo(page, size, sortVO);
        this.query = (T) new Object();
    }

    /**
     * The sort list inside PageInfo stays null with this constructor.
     */
    public QueryPageDTO(int page, int size) {
        this.pageInfo = new PageInfo(page, size);
        this.query = (T) new Object();
    }

    public QueryPageDTO(int page, int size, String sort, String sortBy, T query) {
        this.pageInfo = new PageInfo(page, size, sort, sortBy);
        this.query = query;
    }

    public QueryPageDTO(int page, int size, List<SortVO> sortVO, T query) {
        this.pageInfo = new PageInfo(page, size, sortVO);
        this.query = query;
    }

    public QueryPageDTO(PageInfo pageInfo, T query) {
        this.pageInfo = pageInfo;
        this.query = query;
    }

    public static class PageInfo {
        public int page;
        public int size;
        public List<SortVO> sortVO;

        /**
         * Leaves sortVO null, so code reading getSortVO must handle null, not only an empty list.
         */
        public PageInfo(int page, int size) {
            this.page = page;
            this.size = size;
        }

        public int getPage() {
            return page;
        }

        public int getSize() {
            return size;
        }

        public List<SortVO> getSortVO() {
            return sortVO;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setSortVO(List<SortVO> sortVO) {
            this.sortVO = sortVO;
        }

        /**
         * Builds a fresh list with exactly one SortVO. For example, (1, 20, a, b) gives page 1,
         * size 20 and one entry with sort a and sortBy b.
         */
        public PageInfo(int page, int size, String sort, String sortBy) {
            this.page = page;
            this.size = size;
            this.sortVO = new ArrayList<>();
            this.sortVO.add(new SortVO(sort, sortBy));
        }

        /**
         * Stores the caller's list itself, not a copy, and null is accepted.
         */
        public PageInfo(int page, int size, List<SortVO> sortVO) {
            this.page = page;
            this.size = size;
            this.sortVO = sortVO;
        }
    }

    public static class SortVO {
        public String sort;
        public String sortBy;

        public SortVO(String sort, String sortBy) {
            this.sort = sort;
            this.sortBy = sortBy;
        }

        public String getSort() {
            return sort;
        }

        public String getSortBy() {
            return sortBy;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }
    }


}
