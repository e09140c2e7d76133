/*
 * Both tab lists use the same TypeBean, which has both a type and a status field. A caller reads
 * the one matching the list the tab came from, since the other may be null.
 */
package com.obredex.entity.remote.response;

import java.util.List;

/**
 * The cart's filter tabs: book types and statuses.
 */
public class BookCartTypeBean {

    private List<TypeBean> type;
    private List<TypeBean> status;

    public List<TypeBean> getType() {
        return type;
    }

    public List<TypeBean> getStatus() {
        return status;
    }

    /**
     * A tab: its name and the type or status value it filters by.
     */
    public static class TypeBean {
        private String name;
        private String type;
        private String status;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }
    }
}
