/*
 * Loads database settings from a classpath resource into a shared Properties object once, when the
 * class is first used, and answers lookups by key.
 */
package config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class propertyDBconfig {
    public static Properties ppsdb = new Properties() ;
    public static String path = "/config/jdbc.properties" ;
    static{
        try(InputStream in = propertyDBconfig.class.getResourceAsStream(path)){
            ppsdb.load(in);
        }catch (IOException e){
            System.out.println("读取配置文件失败！");
        }
    }

    public static String getValueByKey(String key){
        // Gives null for a key the file lacks, and for every key if loading failed.
        return ppsdb.getProperty(key);
    }
}
