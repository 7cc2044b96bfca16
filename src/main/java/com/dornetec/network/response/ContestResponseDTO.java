/*
 * Pairs a ResponseHeaderDto header with a list of Contest models as the body. Both are set through
 * setters after the implicit constructor.
 */
package com.dornetec.network.response;

import com.dornetec.models.Contest;

import java.io.Serializable;
import java.util.List;

public class ContestResponseDTO implements Serializable {

    private List<Contest> body;
    private ResponseHeaderDto header;

    public List<Contest> getBody() {
        return body;
    }

    public ResponseHeaderDto getHeader() {
        return header;
    }

    public void setBody(List<Contest> body) {
        this.body = body;
    }

    public void setHeader(ResponseHeaderDto header) {
        this.header = header;
    }

    /**
     * The list prints through its own toString, showing each Contest inside brackets, or null when
     * no body was set.
     */
    @Override
    public String toString() {
        return "ContestResponseDTO{" +
            "header=" + header +
            ", body=" + body +
            '}';
    }
}
