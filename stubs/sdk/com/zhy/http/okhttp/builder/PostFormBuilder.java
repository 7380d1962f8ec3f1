// 替身：okhttputils 的 PostFormBuilder：multipart 表单，参数是表单字段，文件是文件字段。
package com.zhy.http.okhttp.builder;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        // The body is always multipart, even with no files, while okhttputils sends a URL-encoded
        // form when no file is added.
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        for (FileInput input : files) {
            String type = URLConnection.guessContentTypeFromName(input.filename);
            if (type == null) {
                type = "application/octet-stream";
            }
            body.addFormDataPart(input.key, input.filename, RequestBody.create(MediaType.parse(type), input.file));
        }
        return builder.url(url).post(body.build()).build();
    }

    private static class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
