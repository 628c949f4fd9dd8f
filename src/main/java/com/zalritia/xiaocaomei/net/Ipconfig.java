/*
 * Resolves server URLs from the /assets/Ipconfig.properties resource. The resource is read once
 * into a static Properties object when the class initializes.
 */
package com.zalritia.xiaocaomei.net;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Ipconfig {

    private static Properties p = new Properties();
    //读取Ipconfig.properties文件信息
    static{
        //加载资源文件
        //	1、把文件读进内存
        InputStream in = Ipconfig.class.getResourceAsStream("/assets/Ipconfig.properties");
        //	2、load操作
        try {
            p.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getRootPath() {
        return p.getProperty("rootPath");
    }

    public static String getPath(String key){
        return getRootPath()+p.getProperty(key);
    }

    public static String getSharePath(String key){
        return p.getProperty(key);
    }

}
