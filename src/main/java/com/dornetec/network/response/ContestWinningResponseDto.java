/*
 * Pairs a ResponseHeaderDto header with a list of ContestWinningSlots as the body. Both fields are
 * mutable through setters, and the class is Serializable.
 */
package com.dornetec.network.response;

import com.dornetec.pojos.ContestWinningSlots;

import java.io.Serializable;
import java.util.List;

public class ContestWinningResponseDto implements Serializable {

    private List<ContestWinningSlots> body;
    private ResponseHeaderDto header;

    public List<ContestWinningSlots> getBody() {
        return body;
    }

    public ResponseHeaderDto getHeader() {
        return header;
    }

    public void setBody(List<ContestWinningSlots> body) {
        this.body = body;
    }

    public void setHeader(ResponseHeaderDto header) {
        this.header = header;
    }

    /**
     * An empty list prints as [] and an unset one as null, so the two cases can be told apart in
     * the output.
     */
    @Override
    public String toString() {
        return "ContestWinningResponseDto{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }
}
