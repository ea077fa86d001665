/*
 * Declares an empty public class with no fields or methods.
 */
package com.talbevel.organichomes;

public class DataBindingInfo {
}
