/*
 * Input kinds for AsEditText; the inputAs XML attribute picks one by declaration position.
 */
package com.alratia.as_views;

public enum InputType {
   EMAIL,
   PASSWORD,
   NUMBER,
   TEXT,
   TEXT_SINGLE_LINE,
   PHONE,
   NONE;
}
