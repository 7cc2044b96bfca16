/*
 * Serializable paging figures, page size and total page count, set only by deserialisation because
 * no setters exist.
 */
package com.dornetec.pojos;

import java.io.Serializable;

/**
 * Paging details of a history reply.
 */
public class Page implements Serializable {

    private int size;
    private int totalPages;

    public int getSize() {
        return size;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
