/*
 * Lists what a product grants: cash, lives, gems, or nothing.
 */
package com.dornetec.enums;

public enum ProductItemType {
    CASH,
    LIVES,
    GEMS,
    NONE
}
