/*
 * Checks that LoganSquareRequest turns a body that is not JSON, here an HTML error page, into a
 * Volley ParseError rather than a result or a thrown exception.
 */
package com.lanrono.mara.http;

import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.lanrono.mara.vo.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoganSquareRequestTest {

    private static Response<List<Category>> parse(String body) {
        // The request is never queued; parseNetworkResponse is called directly on a response
        // holding only the body bytes.
        LoganSquareRequest<List<Category>> request = new LoganSquareRequest<>("http://streamhub.example/", Category.class, null, null);
        return request.parseNetworkResponse(new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void aBodyThatIsNotJsonIsAnError() {
        Response<List<Category>> response = parse("<html>Bad gateway</html>");
        assertTrue(response.error instanceof ParseError);
    }
}
