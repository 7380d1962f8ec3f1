// 替身共用的地点表（百度、高德 SDK 里没有这个类）：地理编码、逆地理编码、POI 检索、距离和定位
// 这些要服务器或设备的功能，在这里由 class path 上的 /places.txt（stubs/data/places.txt）作答。
// 文件一行一个地点：种类|名称|省|市|区|纬度|经度，# 开头的行是注释。
// 定位设置：系统属性 stub.location，"纬度,经度" 或表里的一个地名；不设时是北京市东城区。
package com.baidu.mapapi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PlaceTable {

    public static final String LOCATION_PROPERTY = "stub.location";
    private static final String DEFAULT_LOCATION = "北京市东城区";
    private static final String[] SUFFIXES = {"维吾尔自治区", "壮族自治区", "回族自治区", "自治区", "自治州",
            "特别行政区", "地区", "省", "市", "区", "县", "盟", "旗"};

    public static class Place {
        public final int index;
        public final String kind;
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final double lat;
        public final double lng;

        Place(int index, String[] f) {
            this.index = index;
            kind = f[0];
            name = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            lat = Double.parseDouble(f[5]);
            lng = Double.parseDouble(f[6]);
        }

        /** 区划的层级：省 0，市 1，区 2，其余地点 3 */
        int level() {
            return "省".equals(kind) ? 0 : "市".equals(kind) ? 1 : "区".equals(kind) ? 2 : 3;
        }

        /** 省市区连写（直辖市不重复省名），地点再加上名称，如 "北京市朝阳区"、"广东省广州市天河区" */
        public String address() {
            String s = (province.equals(city) ? "" : province) + city + district;
            return level() == 3 ? s + name : s;
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> all() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PlaceTable.class.getResourceAsStream("/places.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    places.add(new Place(places.size(), line.split("\\|", -1)));
                }
            } catch (Exception e) {
                throw new RuntimeException("读不了地点表 /places.txt", e);
            }
        }
        return places;
    }

    /** 去掉行政区划的后缀："北京市" 得 "北京"，"阿拉善盟" 得 "阿拉善"；去后不足两字的不去 */
    static String stem(String name) {
        for (String s : SUFFIXES) {
            if (name.endsWith(s) && name.length() - s.length() >= 2) {
                return name.substring(0, name.length() - s.length());
            }
        }
        return name;
    }

    private static boolean inCity(Place p, String city) {
        return city != null && !p.city.isEmpty() && city.contains(stem(p.city));
    }

    /**
     * 地理编码：address 里写到的最细的地点（地点 > 区 > 市 > 省，同级取名字长的），city 里的优先；
     * 没有时 null。
     */
    public static Place find(String city, String address) {
        Place best = null;
        int bestScore = -1;
        for (Place p : all()) {
            String key = p.level() == 3 ? p.name : stem(p.name);
            if (address == null || !address.contains(key)) {
                continue;
            }
            int score = (inCity(p, city) ? 1000 : 0) + p.level() * 100 + key.length();
            if (score > bestScore) {
                best = p;
                bestScore = score;
            }
        }
        return best;
    }

    /** 逆地理编码：离这一点最近的市或区 */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double min = Double.MAX_VALUE;
        for (Place p : all()) {
            if (p.level() == 1 || p.level() == 2) {
                double d = distance(lat, lng, p.lat, p.lng);
                if (d < min) {
                    min = d;
                    best = p;
                }
            }
        }
        return best;
    }

    /** 城市内检索：该市的区和地点里名称含关键字的，及种类与关键字相含的地点，按表中顺序 */
    public static List<Place> search(String city, String keyword) {
        List<Place> result = new ArrayList<>();
        for (Place p : all()) {
            if (p.level() >= 2 && inCity(p, city)
                    && (p.name.contains(keyword)
                    || p.level() == 3 && (p.kind.contains(keyword) || keyword.contains(p.kind)))) {
                result.add(p);
            }
        }
        return result;
    }

    /** 两点间的大圆距离，米 */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double f1 = Math.toRadians(lat1);
        double f2 = Math.toRadians(lat2);
        double df = f2 - f1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(df / 2) * Math.sin(df / 2) + Math.cos(f1) * Math.cos(f2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** 设备的当前位置 {纬度, 经度}，由系统属性 stub.location 给出 */
    public static double[] here() {
        String value = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        String[] ll = value.split(",");
        if (ll.length == 2) {
            try {
                return new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())};
            } catch (NumberFormatException e) {
                // 不是坐标，当地名查
            }
        }
        Place p = find(null, value);
        if (p == null) {
            throw new IllegalArgumentException(LOCATION_PROPERTY + "=" + value + "：地点表里没有这个地方");
        }
        return new double[]{p.lat, p.lng};
    }
}
