/*
 * On Android 10 (API 29) and later, this lists every codec the device reports, including those not
 * meant for regular playback. For each codec it records the name, its MIME types, whether it
 * encodes, whether it is hardware-accelerated, software-only, vendor-supplied or an alias, and its
 * canonical name. The whole report is printed as one block to standard output. Older devices get
 * only a short message.
 */
package com.calronix.round_ai.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

public class CodecInfo {

    public static void printCodecInfo() {
        // isHardwareAccelerated, isSoftwareOnly, isVendor, isAlias and getCanonicalName exist only
        // from API 29, so this guard must stay ahead of those calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ALL_CODECS lists codecs not suited to regular playback too.
            MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);

            MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();

            // Every codec's lines go into this one builder and are printed with a single println,
            // each codec framed by a header rule and a closing rule.
            StringBuilder tv = new StringBuilder();
            for (MediaCodecInfo codecInfo : codecInfos ) {

                tv.append("===========codec============");
                tv.append("\n");

                tv.append("코덱 이름:"+codecInfo.getName());
                tv.append("\n");

                tv.append("지원하는 타입:"+ getSupportedTypes(codecInfo));
                tv.append("\n");

                tv.append("엔코더?"+codecInfo.isEncoder());
                tv.append("\n");

                tv.append("하드웨어가 코덱을 가속?"+codecInfo.isHardwareAccelerated());
                tv.append("\n");

                tv.append("소프트웨어서만 실행가능?:"+codecInfo.isSoftwareOnly());
                tv.append("\n");

                tv.append(codecInfo.isVendor() ? "기기 벤더가 코덱을 제공" : "Android 플랫폼이 코덱을 제공");
                tv.append("\n");

                tv.append("다른 기본 코덱의 별칭 인지?"+codecInfo.isAlias());
                tv.append("\n");

                tv.append(" 별명으로 생성된 코덱의 기본 코덱 이름:"+ codecInfo.getCanonicalName());
                tv.append("\n");

                tv.append("============================");
                tv.append("\n");
            }
            System.out.println(tv.toString());
        }else{
            System.out.println("Android 10 or higher only");
        }



    }

    /**
     * Joins the codec's MIME types with commas, e.g. video/avc and video/hevc give
     * "video/avc,video/hevc"; a null codec or one with no types gives an empty string.
     */
    public static String getSupportedTypes(MediaCodecInfo codecInfo) {
        String rez = "";
        if (codecInfo != null) {
            if (codecInfo.getSupportedTypes() != null && codecInfo.getSupportedTypes().length > 0) {
                for (String type : codecInfo.getSupportedTypes()) {
                    if (StringUtil.isEmpty(rez)) {
                        rez += type;
                    } else {
                        rez += "," + type;
                    }
                }
            }
        }
        return rez;
    }

}
