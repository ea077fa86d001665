package com.talbevel.chatlibrary.util;

/**
 * Reads values from chat JSON without throwing (a null object, a missing key or a null value
 * gives the empty value of the type). The same class as the app's JSONData, whose members it
 * shares.
 */
public abstract class JSONData extends com.talbevel.organichomes.util.JSONData {
}
