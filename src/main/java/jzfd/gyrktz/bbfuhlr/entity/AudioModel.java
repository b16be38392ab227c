/*
 * Holds a serializable record for one playable audio item and five static builders that return
 * fixed catalogues of such items. Each record carries an image address, a title, a second title, a
 * time text, an audio address and a mutable playing flag. Each builder creates a fresh ArrayList
 * of brand-new instances on every call, so callers own what they get back and can reorder it or
 * flip flags without touching any other call's result. Some image, title and audio values are
 * repeated across catalogues, but each still becomes a separate object with its own flag. The
 * class keeps no static state, so the builders can be called in any order and any number of times.
 */
package jzfd.gyrktz.bbfuhlr.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with only String and boolean fields, so default Java serialization
 * writes and restores the whole record, including the current value of the playing flag, without
 * extra code. The class does not override equals or hashCode, so two instances built from
 * identical arguments are still unequal, and List.contains or indexOf only match the exact
 * instance.
 */
public class AudioModel implements Serializable {

    /**
     * Address of the cover image shown for this item, stored exactly as passed to the constructor.
     * Some values carry percent-encoded characters, so a consumer must hand the string to a URL or
     * image loader without encoding it a second time.
     */
    public String img;
    /**
     * Main display title of the item; every entry in the builders below passes a non-empty text
     * here.
     */
    public String title;
    /**
     * Secondary title. Every builder entry passes an empty string rather than null, so code that
     * reads this field gets a non-null value for all catalogue items.
     */
    public String title2;
    /**
     * Time text for the item. Like the secondary title, every builder entry passes an empty
     * string, so it holds no parsed or computed duration, and nothing in this class fills it in
     * later.
     */
    public String time;
    /**
     * Address of the audio stream or file to play. It is stored unchanged, including any query
     * string, and the class never checks that it is well formed or reachable.
     */
    public String url;
    /**
     * Playing flag. The field initializer runs before the constructor body, so each new instance
     * starts at false whichever constructor arguments were used. Because each builder call creates
     * new objects, a list fetched again after playback starts reports false for every item until a
     * caller sets it.
     */
    public boolean isPlay = false;

    /**
     * Stores the five arguments directly into the public fields with no checks, so null or empty
     * arguments are kept as they are. The playing flag is not a parameter; it stays at its initial
     * false.
     */
    public AudioModel(String img, String title, String title2, String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }

    /**
     * Builds the first catalogue of seven items in a fixed order. Index 0 is the first entry added
     * and index 6 the last, so a caller that keeps positions, for example for a highlight, can
     * rely on that order for any later call.
     */
    public static List<AudioModel> getAudio() {
        // A new ArrayList on each call means changes a caller makes to the returned list, such as
        // removing an item, never appear in the next call's result.
        List<AudioModel> audioModels = new ArrayList<>();
            // Each entry passes the image address, the title, two empty strings for the secondary
            // title and time, and the audio address, in the constructor's parameter order.
            audioModels.add(new AudioModel("https://ss1.baidu.com/-4o3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D600%2C800/sign=c3334e1d472309f7e73aa514423e20cb/aec379310a55b31967bdd9fc42a98226cefc17f6.jpg", "动漫之剑SFX", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F149%2F252016.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjE0OSUyRjI1MjAxNi5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=1495369729,3437212262&fm=253&fmt=auto&app=138&f=JPEG?w=801&h=500", "动漫旋律", "", "", "https://down.ear0.com:3321/index/preview?soundid=12711&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MTI3MTEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=295101112,853762808&fm=253&fmt=auto&app=138&f=JPEG?w=608&h=342", "幽灵的旋律", "", "", "https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F118%2F632047.mp3&token=bG9vcGVybWFuJTJGMCUyRjExOCUyRjYzMjA0Ny5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2881229615,95285802&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500", "星之所在", "", "", "https://down.ear0.com:3321/index/preview?soundid=33127&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzMxMjcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=2950231788,1179671545&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=566", "realinge", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F316%2F418226.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjMxNiUyRjQxODIyNi5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://bpic.51yuansu.com/pic3/cover/02/97/61/5ad5b15e8c2af_610.jpg", "卡通船夫的口哨", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F107%2F209356.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjEwNyUyRjIwOTM1Ni5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://inews.gtimg.com/newsapp_bt/0/13740707059/641.jpg", "卡通人物兴奋的语音", "", "", "https://down.ear0.com:3321/index/preview?soundid=17029&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MTcwMjkmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        // Returns the caller's own mutable list; nothing here keeps a reference to it.
        return audioModels;
    }

    /**
     * Builds the largest catalogue, forty-five items, so valid indexes run from 0 to 44. It
     * follows the same pattern as the first builder: a fresh list, fresh instances, and every flag
     * false.
     */
    public static List<AudioModel> getAudio2() {
        List<AudioModel> audioModels = new ArrayList<>();
        // Entries here use audio addresses from several hosts, some as preview links with query
        // strings and some as direct mp3 paths, so a player fed from this list must accept both
        // forms.
        audioModels.add(new AudioModel("https://ossweb-img.qq.com/images/chanpin/huoying/public/a20141225hyjh/box2-pic1.jpg", "佩恩出场", "", "", "https://down.ear0.com:3321/index/preview?soundid=39717&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzk3MTcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2109399184,870183744&fm=253&fmt=auto&app=138&f=JPEG?w=559&h=500", "千鸟", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F293%2F395025.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjI5MyUyRjM5NTAyNS5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2313641267,1662631053&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500", "动漫战斗音乐", "", "", "https://preview.tosound.com:3321/preview?file=freesound%2F0%2F364%2F466651.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM2NCUyRjQ2NjY1MS5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=3533182465,658970589&fm=253&fmt=auto&app=138&f=JPEG?w=730&h=500", "篮球比赛胜利的欢呼声", "", "", "https://pic.ibaotu.com/00/75/95/2888piC3888piCqpn.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2327243709,3515247117&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800", "一套影视动漫诡异惊悚气氛渲染特效音效", "", "", "https://pic.ibaotu.com/18/34/84/99E888piCzWX.mp3"));
        audioModels.add(new AudioModel("https://puui.qpic.cn/vpic_cover/x06051nreod/x06051nreod_hz.jpg/1280", "火影忍者北斗七星的葬礼钢琴", "", "", "https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F59%2F572745.mp3&token=bG9vcGVybWFuJTJGMCUyRjU5JTJGNTcyNzQ1Lm1wMw==&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://b0.bdstatic.com/ugc/XVOkm-5w29XUzs-4OFKInw637e3f13668f59ddcc8ef9910db3cc26.jpg@h_1280", "灵动搞怪动漫游戏音效", "", "", "https://pic.ibaotu.com/00/62/06/14Q888piCpuG.mp3"));
        audioModels.add(new AudioModel("https://pic.ibaotu.com/00/45/46/45W888piCmUf.jpg%21w700", "影视动漫爆炸效果特效音效", "", "", "https://pic.ibaotu.com/18/13/59/90x888piCEtX.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=1775873942,51851825&fm=253&fmt=auto&app=138&f=JPEG?w=506&h=285", "气氛渲染类震撼音效", "", "", "https://pic.ibaotu.com/00/24/67/51G888piC9tm.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=4059309631,3676814923&fm=253&fmt=auto&app=138&f=PNG?w=534&h=300", "厚重的脚步声音效", "", "", "https://pic.ibaotu.com/00/91/07/24B888piC6NC.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=2525241937,350718485&fm=253&fmt=auto&app=138&f=JPEG?w=561&h=436", "警报声爆破警报音效", "", "", "https://pic.ibaotu.com/00/86/59/89Y888piCPxQ.mp3"));
        audioModels.add(new AudioModel("https://img.tupian114.com/20220610/0511025895.jpg.238.jpg", "旗帜甩动衣服甩动生活音效", "", "", "https://pic.ibaotu.com/00/91/07/63y888piC9mx.mp3"));
        audioModels.add(new AudioModel("https://p6-pc-sign.douyinpic.com/image-cut-tos-priv/4f29e78710978d6236d2fd38850cef75~tplv-dy-resize-origshort-autoq-75:330.jpeg?x-expires=1999044000&x-signature=EAEDls4Nxg53t5kdLilbN%2FFNaZg%3D&from=3213915784&s=PackSourceEnum_AWEME_DETAIL&se=false&sc=cover&biz_tag=pcweb_cover&l=20230510103117B584F24874982B3B89A8", "警报声防空演习音效", "", "", "https://pic.ibaotu.com/00/86/60/207888piCDIT.mp3"));
        // This image, title and audio address are also used in the fifth catalogue. The two calls
        // still yield distinct objects, so marking this one as playing leaves the other unchanged,
        // and an identity-based lookup in one list will not find the other.
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=1721593796,1005160084&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500", "粗犷游戏倒数", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202209/y1219.mp3"));
        audioModels.add(new AudioModel("https://img95.699pic.com/xsj/1s/gu/j1.jpg%21/fh/300", "现在是时候了", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F209%2F311629.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjIwOSUyRjMxMTYyOS5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=3843229852,3105719338&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "机器人小精灵可爱声音", "", "", "https://down.ear0.com:3321/index/preview?soundid=38787&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzg3ODcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=1368182712,2953401442&fm=253&fmt=auto&app=138&f=JPEG?w=1185&h=800", "动漫邂逅的循环", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F299%2F401654.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjI5OSUyRjQwMTY1NC5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=2067424234,667120524&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=771", "浓稠液体冒泡特效音效", "", "", "https://pic.ibaotu.com/17/97/58/84y888piCzh3.mp3"));
        audioModels.add(new AudioModel("https://img.mp.itc.cn/upload/20170702/4d8e8a5fe49b4087a4aa47f1d1c00bf6_th.jpg", "童话里梦幻般的声音", "", "", "https://pic.ibaotu.com/00/50/11/70W888piCUnv.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=2276200385,668091968&fm=253&fmt=auto&app=120&f=PNG?w=800&h=720", "动画里轻松逗趣的收音机调频音效", "", "", "https://pic.ibaotu.com/00/36/88/126888piCiTA.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=148976651,2759117194&fm=253&fmt=auto&app=138&f=JPEG?w=498&h=280", "恐龙怪兽含糊说话", "", "", "https://pic.ibaotu.com/00/24/96/86T888piCQkP.mp3"));
        audioModels.add(new AudioModel("https://gss0.baidu.com/-fo3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D450%2C600/sign=1232b37fd81b0ef46cbd905ae8f47dec/77c6a7efce1b9d164b0a6130f9deb48f8d546496.jpg", "动画里滑稽的伴随走路卡通音效", "", "", "https://pic.ibaotu.com/00/36/88/28s888piCxSU.mp3"));
        audioModels.add(new AudioModel("https://img.zcool.cn/community/011b6d616a8fd111013e89430a7c33.jpg@1280w_1l_2o_100sh.jpg", "学校课室环境氛围音效", "", "", "https://pic.ibaotu.com/17/90/44/33J888piCYFg.mp3"));
        audioModels.add(new AudioModel("https://x0.ifengimg.com/res/2019/C0128CF25453F75D1685E959A557079A6F6C4243_size459_w1024_h577.jpeg", "钢琴韵律片头片尾转场音效", "", "", "https://pic.ibaotu.com/00/62/29/26i888piCfrw.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=1504574501,1275278497&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=511", "小狗跑步喘气音效", "", "", "https://pic.ibaotu.com/00/95/30/86u888piCWKT.mp3"));
        // The same values appear again in the third catalogue; as with every repeated entry, each
        // builder call constructs its own instance.
        audioModels.add(new AudioModel("https://pic.birdnet.cn/forum/201808/18/094443i3u3qvu9udrdqih3.jpg", "早晨鸟类", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F343%2F445558.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM0MyUyRjQ0NTU1OC5tcDM=&sound=audio.mp3"));
        // From here to the entry for the children's laughter, four consecutive items also appear
        // in the fifth catalogue, in the same relative order, but with separately constructed
        // objects.
        audioModels.add(new AudioModel("https://preview.qiantucdn.com/paixin/92/07/43/51c58PIC9i8HfPkny3PPy_PIC2018.jpg%21qt324new_nowater", "女人大笑的声音", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202309/y2115.mp3"));
        audioModels.add(new AudioModel("https://data.ac-illust.com/data/thumbnails/2f/2f7b4379b3ab27f50e5b0462bd82b59a_t.jpeg", "有趣的卡通笑声", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202307/y1940.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=2332291457,1959788342&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=333", "婴儿咿呀学语的声音", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202207/y1058.mp3"));
        audioModels.add(new AudioModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fss2.meipian.me%2Fusers%2F10647290%2F62a5b1429d64b58ced851c8057007e76.jpg%3Fmeipian-raw%2Fbucket%2Fivwen%2Fkey%2FdXNlcnMvMTA2NDcyOTAvNjJhNWIxNDI5ZDY0YjU4Y2VkODUxYzgwNTcwMDdlNzYuanBn%2Fsign%2F3226a2a8b643b71246bb45f3bb40309f.jpg&refer=http%3A%2F%2Fss2.meipian.me&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1717745485&t=2e843632cc4bdb78ae6160271eb9490f", "儿童笑声", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202206/y949.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=840613709,2156960018&fm=253&fmt=auto&app=138&f=JPEG?w=774&h=500", "你已经死了", "", "", "https://down.ear0.com:3321/index/preview?soundid=37127&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzcxMjcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2396553776,2645628096&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=482", "索拉", "", "", "https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F61%2F574516.mp3&token=bG9vcGVybWFuJTJGMCUyRjYxJTJGNTc0NTE2Lm1wMw==&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=393147575,4118044342&fm=253&fmt=auto&app=120&f=JPEG?w=802&h=500", "EDM动漫", "", "", "https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F105%2F618811.mp3&token=bG9vcGVybWFuJTJGMCUyRjEwNSUyRjYxODgxMS5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img95.699pic.com/xsj/0q/k9/ue.jpg%21/fh/300", "火箭推进器发动发射音效", "", "", "https://pic.ibaotu.com/00/84/07/966888piCqTN.mp3"));
        audioModels.add(new AudioModel("https://img.tukuppt.com/ad_preview/00/23/57/5c9a5daf518dd.jpg%21/fw/780", "火车行驶当啷音效", "", "", "https://pic.ibaotu.com/00/95/31/03Z888piCjFh.mp3"));
        audioModels.add(new AudioModel("https://bpic.588ku.com//audio_copy/cover_img/18/11/09/e5151403616d45cb85a8d6fa4ac26c9e.jpg", "冰慢慢出现裂纹的声音", "", "", "https://pic.ibaotu.com/00/25/12/10m888piC9ka.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=2510646540,2237843360&fm=253&fmt=auto&app=138&f=JPEG?w=1100&h=480", "风声诡异的气氛有鸟叫声", "", "", "https://pic.ibaotu.com/00/25/26/35Z888piC4Y6.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=1938152181,1486555393&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "欢呼鼓掌夹杂着口哨声", "", "", "https://pic.ibaotu.com/00/95/30/90e888piCWMz.mp3"));
        audioModels.add(new AudioModel("https://img.dowebok.com/9458s.png", "怪兽恐龙低声嚎叫", "", "", "https://pic.ibaotu.com/00/24/97/14m888piC5tv.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=4136722845,4164113930&fm=253&fmt=auto&app=138&f=JPEG?w=708&h=500", "动漫影视小溪溪流流水特效音效", "", "", "https://pic.ibaotu.com/18/34/69/21E888piCHDc.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=326117264,2616978662&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380", "清脆浑厚的教堂钟声敲钟", "", "", "https://pic.ibaotu.com/00/91/07/79E888piCRCA.mp3"));
        audioModels.add(new AudioModel("http://img1.baidu.com/it/u=2552079818,3328487112&fm=253&app=138&f=JPEG?w=800&h=1200", "阴森恐怖的逐渐递进气氛音效", "", "", "https://pic.ibaotu.com/00/26/48/94A888piCIYH.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2188328178,431188405&fm=253&fmt=auto&app=138&f=JPEG?w=700&h=394", "神秘充满悬疑的背景乐音效", "", "", "https://pic.ibaotu.com/00/62/22/94F888piC48S.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=3299729363,4277915964&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=321", "惊悚诡异的恐怖声音", "", "", "https://pic.ibaotu.com/00/24/68/72G888piCwBJ.mp3"));
        // The last entry, at index 44; appending more items here only grows this catalogue and
        // moves no earlier index.
        audioModels.add(new AudioModel("https://pic.ibaotu.com/spiders/278831-59a64be65d818.jpg", "大型机器人移动音效", "", "", "https://pic.ibaotu.com/00/43/22/24A888piCRhV.mp3"));
        return audioModels;
    }

    /**
     * Builds a third catalogue of twelve items, indexes 0 to 11, in the order added. It keeps no
     * cache, so two calls return equal-looking but distinct lists and objects.
     */
    public static List<AudioModel> getAudio3() {
        List<AudioModel> audioModels = new ArrayList<>();
        audioModels.add(new AudioModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fcbu01.alicdn.com%2Fimg%2Fibank%2F2020%2F697%2F096%2F18382690796_1657273988.jpg&refer=http%3A%2F%2Fcbu01.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1717746441&t=1f1de2a1bd8ea646d349d01f83d00ba7", "水龙头水流", "", "", "https://down.ear0.com:3321/index/preview?soundid=37781&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3ODEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://t11.baidu.com/it/u=3833542783,202840240&fm=30&app=106&f=JPEG?w=640&h=906&s=DE95AD44E412526D6BAF318B0300E09A", "打雷", "", "", "https://down.ear0.com:3321/index/preview?soundid=37754&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTQmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img.doooor.com/img/forum/202011/19/192223kutkuskr6yurp6rk.jpg", "风沙沙漠", "", "", "https://down.ear0.com:3321/index/preview?soundid=33137&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzMxMzcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=1950067498,478773317&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=333", "下雨", "", "", "https://down.ear0.com:3321/index/preview?soundid=37752&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://clubimg.club.vmall.com/data/attachment/forum/202007/05/230910tlgqr27euy5rn1un.jpeg", "溪流，流水", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F365%2F467506.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM2NSUyRjQ2NzUwNi5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=2045200415,3772029219&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", "海浪", "", "", "https://down.ear0.com:3321/index/preview?soundid=37755&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTUmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        // Same image, title and audio address as an entry in the second catalogue, but a new
        // AudioModel, so its flag and identity are independent of that entry.
        audioModels.add(new AudioModel("https://pic.birdnet.cn/forum/201808/18/094443i3u3qvu9udrdqih3.jpg", "早晨鸟类", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F343%2F445558.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM0MyUyRjQ0NTU1OC5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2662070396,1968595313&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375", "夜晚", "", "", "https://down.ear0.com:3321/index/preview?soundid=37749&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NDkmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=1561202053,2671364025&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=380", "水流流动", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F296%2F398712.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjI5NiUyRjM5ODcxMi5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://n.sinaimg.cn/spider20230405/67/w1000h667/20230405/863a-ac479cefe023d206dc6fb6087aa83984.jpg", "乡下清晨的森林", "", "", "https://down.ear0.com:3321/index/preview?soundid=35492&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzU0OTImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://p1.itc.cn/images01/20200812/e09f91ad4e3941148ba7639220f77861.png", "自然昆虫蟋蟀的声音", "", "", "https://down.ear0.com:3321/index/preview?soundid=14376&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MTQzNzYmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://p6.itc.cn/q_70/images03/20230215/2d9ed9f54ada4e92b4b33fa942d26476.jpeg", "风的呼啸", "", "", "https://down.ear0.com:3321/index/preview?soundid=35614&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzU2MTQmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        // As in the other builders, the list goes back to the caller without being wrapped, so the
        // caller may modify it freely.
        return audioModels;
    }


    /**
     * Builds a fourth catalogue of twelve items, again with empty secondary title and time for
     * every entry and every flag starting at false.
     */
    public static List<AudioModel> getAudio4() {
        List<AudioModel> audioModels = new ArrayList<>();
        // First entry, at index 0. Each later add call puts its item one position further, so the
        // entry on the last add call ends up at index 11.
        audioModels.add(new AudioModel("https://pic.rmb.bdstatic.com/bjh/events/97fd7c999acd4a745aa66411bf661de28642.jpeg@h_1280", "公鸡打鸣", "", "", "https://down.ear0.com:3321/index/preview?soundid=39231&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzkyMzEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=3447005634,2506982750&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=993", "机车声音", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F393%2F495688.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjM5MyUyRjQ5NTY4OC5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://i0.hdslb.com/bfs/archive/4fa753c2308d2f12fbb9dc359621937b1bbd868e.jpg", "篝火声", "", "", "https://down.ear0.com:3321/index/preview?soundid=37750&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTAmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=525171765,2505542782&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500", "吉他合集", "", "", "https://down.ear0.com:3321/index/preview?soundid=37142&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzcxNDImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=1772117616,667307363&fm=253&fmt=auto&app=120&f=JPEG?w=607&h=373", "鼓舞人心", "", "", "https://down.ear0.com:3321/index/preview?soundid=39826&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzk4MjYmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=920137153,2205079149&fm=253&fmt=auto&app=138&f=JPEG?w=1250&h=500", "键盘敲击", "", "", "https://down.ear0.com:3321/index/preview?soundid=39230&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzkyMzAmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=2411417960,3145113594&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=297", "呼吸节拍", "", "", "https://cdn.tosound.com:3321/preview?file=looperman%2F0%2F9%2F522485.mp3&token=bG9vcGVybWFuJTJGMCUyRjklMkY1MjI0ODUubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=3567587506,964995701&fm=253&fmt=auto&app=120&f=JPEG?w=572&h=369", "地铁", "", "", "https://down.ear0.com:3321/index/preview?soundid=33332&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzMzMzImdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=3954282747,3824634437&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "城市街道行走", "", "", "https://down.ear0.com:3321/index/preview?soundid=37757&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3NTcmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://k.sinaimg.cn/n/sinakd20230612ac/753/w958h595/20230612/3334-830445f8a4686659bd9a763765c28e93.jpg/w700d1q75cms.jpg", "日常散步", "", "", "https://down.ear0.com:3321/index/preview?soundid=37736&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc3MzYmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://inews.gtimg.com/newsapp_bt/0/14341368625/1000", "汽车发动", "", "", "https://down.ear0.com:3321/index/preview?soundid=38058&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzgwNTgmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=3593556593,3483820701&fm=253&fmt=auto&app=138&f=JPEG?w=638&h=500", "教堂钟声", "", "", "https://down.ear0.com:3321/index/preview?soundid=38063&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzgwNjMmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        return audioModels;
    }


    /**
     * Builds a fifth catalogue of twelve items. Most of its entries repeat values from the second
     * catalogue, but because it constructs them anew, code that tracks the playing item by
     * reference must search within the same list it got that reference from.
     */
    public static List<AudioModel> getAudio5() {
        List<AudioModel> audioModels = new ArrayList<>();
        audioModels.add(new AudioModel("https://img95.699pic.com/xsj/09/vu/62.jpg%21/fh/300", "男生咳嗽声", "", "", "https://down.ear0.com:3321/index/preview?soundid=37671&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9Mzc2NzEmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2385247281,2997446885&fm=253&fmt=auto&app=138&f=JPEG?w=449&h=300", "人群在表演后鼓掌", "", "", "https://down.ear0.com:3321/index/preview?soundid=37158&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzcxNTgmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        // Matches an entry in the second catalogue field for field; since equals is not
        // overridden, comparing the two with equals returns false.
        audioModels.add(new AudioModel("https://img95.699pic.com/xsj/1s/gu/j1.jpg%21/fh/300", "现在是时候了", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F209%2F311629.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjIwOSUyRjMxMTYyOS5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=3747454895,2222112947&fm=253&fmt=auto&app=138&f=JPEG?w=569&h=484", "人声颤抖", "", "", "https://down.ear0.com:3321/index/preview?soundid=37319&type=mp3&audio=sound.mp3&token=czovL2Rvd24uZWFyMC5jb206MzMyMS9pbmRleC9wcmV2aWV3P3NvdW5kaWQ9MzczMTkmdHlwZT1tcDMmYXVkaW89c291bmQubXAz&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=3892815960,4059517626&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=501", "人类放屁的声音", "", "", "https://cdn.tosound.com:3321/preview?file=freesound%2F0%2F337%2F439776.mp3&token=ZnJlZXNvdW5kJTJGMCUyRjMzNyUyRjQzOTc3Ni5tcDM=&sound=audio.mp3"));
        audioModels.add(new AudioModel("https://img1.baidu.com/it/u=2802294148,1410510142&fm=253&fmt=auto&app=120&f=JPEG?w=499&h=333", "上气不接下气的声音", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202311/y2317.mp3"));
        audioModels.add(new AudioModel("https://preview.qiantucdn.com/paixin/92/07/43/51c58PIC9i8HfPkny3PPy_PIC2018.jpg%21qt324new_nowater", "女人大笑的声音", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202309/y2115.mp3"));
        audioModels.add(new AudioModel("https://data.ac-illust.com/data/thumbnails/2f/2f7b4379b3ab27f50e5b0462bd82b59a_t.jpeg", "有趣的卡通笑声", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202307/y1940.mp3"));
        audioModels.add(new AudioModel("https://img0.baidu.com/it/u=1721593796,1005160084&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500", "粗犷游戏倒数", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202209/y1219.mp3"));
        audioModels.add(new AudioModel("https://img2.baidu.com/it/u=2332291457,1959788342&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=333", "婴儿咿呀学语的声音", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202207/y1058.mp3"));
        audioModels.add(new AudioModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fss2.meipian.me%2Fusers%2F10647290%2F62a5b1429d64b58ced851c8057007e76.jpg%3Fmeipian-raw%2Fbucket%2Fivwen%2Fkey%2FdXNlcnMvMTA2NDcyOTAvNjJhNWIxNDI5ZDY0YjU4Y2VkODUxYzgwNTcwMDdlNzYuanBn%2Fsign%2F3226a2a8b643b71246bb45f3bb40309f.jpg&refer=http%3A%2F%2Fss2.meipian.me&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1717745485&t=2e843632cc4bdb78ae6160271eb9490f", "儿童笑声", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202206/y949.mp3"));
        // The last entry, at index 11, and the only one in this catalogue whose values appear in
        // no other builder.
        audioModels.add(new AudioModel("https://y.gtimg.cn/music/photo_new/T002R300x300M000002nQfd51LWvD9_1.jpg?max_age=2592000", "你不孤单有我早安", "", "", "https://downsc.chinaz.net/Files/DownLoad/sound1/202111/14999.mp3"));
        return audioModels;
    }

    /**
     * Returns the playing flag. It has the same name as the field, which Java allows because
     * fields and methods are looked up separately; code inside the class that writes isPlay
     * without parentheses is reading the field, not calling this method.
     */
    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Overwrites the playing flag with the given value and touches no other item. Making one item
     * the only one playing is left to the caller, which must clear the flag on the others in its
     * list.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }
}
