/*
 * Serializable pair of two ints, both 0 until assigned.
 */
package com.cylalor.thirtydaylib.model;

import java.io.Serializable;

public class RangePair implements Serializable {
   public int first;
   public int second;
}
