/*
 * Empty subclass that inherits all behaviour from UnityPlayerNativeActivity unchanged.
 */
package com.gardavan.fkns;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
