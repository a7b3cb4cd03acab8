/*
 * Empty class with no fields or methods.
 */
package com.cylalor.thirtydaylib.event;

public class AlarmBase {
}
