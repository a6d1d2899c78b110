/*
 * Declares an empty public class with no fields or methods.
 */
package com.raldanix.recorder.voicerecorder;

public class DataBindingTriggerClass {
}
