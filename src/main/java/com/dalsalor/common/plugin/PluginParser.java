/*
 * Reads an XML stream of plugin descriptions with a pull parser and returns one PluginInfo per
 * Plugin element, in document order. A Plugin start tag opens a new current entry, and its child
 * tags fill that entry's fields from their text. The matching end tag appends the entry to the
 * list and clears it, so child tags outside any Plugin element are ignored.
 */
package com.dalsalor.common.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 插件xml解析
 */
public class PluginParser {


    /**
     * 解析插件包的描述信息
     */
    public static List<PluginInfo> parseOriginPlugin(InputStream inputStream) {

        PluginInfo pluginInfo = null;
        List<PluginInfo> pluginInfoList = null;

        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            // The stream is decoded as UTF-8, whatever encoding the XML declares.
            parser.setInput(inputStream, "utf-8");

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        // Right after setInput the event type is START_DOCUMENT, so the list
                        // exists before any tag is handled.
                        pluginInfoList = new ArrayList<PluginInfo>();
                        break;
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("Plugin")) {
                            pluginInfo = new PluginInfo();
                            // The id comes from the first attribute, whatever its name, so <Plugin
                            // id="3"> gives 3. Non-numeric text throws NumberFormatException,
                            // which is not caught here and reaches the caller.
                            pluginInfo.setId(Integer.parseInt(parser.getAttributeValue(0)));
                        } else if (parser.getName().equals("name")) {
                            if (null != pluginInfo)
                                pluginInfo.setName(parser.nextText());
                        } else if (parser.getName().equals("apkname")) {
                            if (null != pluginInfo)
                                pluginInfo.setApkname(parser.nextText());
                        } else if (parser.getName().equals("version")) {
                            if (null != pluginInfo)
                                pluginInfo.setVersion(Integer.parseInt(parser.nextText()));
                        } else if (parser.getName().equals("package")) {
                            if (null != pluginInfo)
                                pluginInfo.setPackageName(parser.nextText());
                        } else if (parser.getName().equals("type")) {
                            if (null != pluginInfo)
                                pluginInfo.setType(Integer.parseInt(parser.nextText()));
                        } else if (parser.getName().equals("md5")) {
                            if (null != pluginInfo)
                                pluginInfo.setFilemd5(parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals("Plugin")) {
                            // Only Plugin end tags reach here, because nextText already consumes
                            // each child's end tag.
                            pluginInfoList.add(pluginInfo);
                            pluginInfo = null;
                        }
                        break;
                }
                // After nextText the parser sits on the child's end tag, and this call moves past
                // it.
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Parse and IO errors are only printed, and the list built so far is returned. It is null
        // if the failure came before the start-document event was handled.
        return pluginInfoList;
    }

}
