// Stand-in for RxHttp 2.8 (rxhttp.wrapper.param.FormParam): a form body, multipart when it carries files or is set so.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

public class FormParam extends AbstractBodyParam<FormParam> {
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final List<KeyValuePair> keyValuePairs = new ArrayList<>();
    private final List<KeyValuePair> files = new ArrayList<>();
    private boolean multiForm;

    public FormParam(String url, String method) {
        super(url, method);
    }

    /** A null value leaves the parameter out. */
    public FormParam add(String key, Object value) {
        if (value != null) keyValuePairs.add(new KeyValuePair(key, value));
        return this;
    }

    public FormParam addAll(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        }
        return this;
    }

    public FormParam addFile(String key, File file) {
        files.add(new KeyValuePair(key, file));
        return this;
    }

    public FormParam setMultiForm() {
        multiForm = true;
        return this;
    }

    /** null while no pair has been added, as the signing code expects. */
    public List<KeyValuePair> getKeyValuePairs() { return keyValuePairs.isEmpty() ? null : keyValuePairs; }

    @Override
    protected RequestBody createBody() {
        if (!multiForm && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (KeyValuePair pair : keyValuePairs) form.add(pair.getKey(), pair.getValue().toString());
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (KeyValuePair pair : keyValuePairs) multipart.addFormDataPart(pair.getKey(), pair.getValue().toString());
        for (KeyValuePair pair : files) {
            File file = (File) pair.getValue();
            // Every file part goes out as application/octet-stream in this stub, whereas RxHttp
            // picks the media type from the file name.
            multipart.addFormDataPart(pair.getKey(), file.getName(), RequestBody.create(file, OCTET_STREAM));
        }
        return multipart.build();
    }
}
