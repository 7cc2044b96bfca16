/*
 * Serializable top-level Jackson binding for a paged item-history response: the records arrive
 * under the JSON key _embedded and the paging data under page.
 */
package com.dornetec.pojos;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ItemHistoryResponseDTO implements Serializable {

    /**
     * Stays null when the JSON has no _embedded key; callers must check it before reaching the
     * lists inside.
     */
    @JsonProperty("_embedded")
    private Embedded _embedded;
    @JsonProperty("page")
    private Page page;

    public Page getPage() {
        return page;
    }

    public Embedded get_embedded() {
        return _embedded;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void set_embedded(Embedded _embedded) {
        this._embedded = _embedded;
    }

    @Override
    public String toString() {
        return "ItemHistoryResponseDTO{" +
                "_embedded=" + _embedded +
                ", page=" + page +
                '}';
    }
}
