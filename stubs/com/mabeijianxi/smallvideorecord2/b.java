// Stand-in for small-video-record2's MediaRecorderNative (obfuscated in the library; the app calls it as
// com.mabeijianxi.smallvideorecord2.b): the recorder the app creates, with the behaviour of a_2.
package com.mabeijianxi.smallvideorecord2;

public class b extends a_2 {
}
