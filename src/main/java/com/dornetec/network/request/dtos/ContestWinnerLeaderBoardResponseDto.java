/*
 * Wraps a single WinningLeaderBoardDTO body with a ResponseHeaderDto header, in the same
 * header-plus-body shape as the response classes. Unlike them, it does not implement Serializable,
 * and it has only the implicit no-argument constructor.
 */
package com.dornetec.network.request.dtos;

import com.dornetec.network.response.ResponseHeaderDto;
import com.dornetec.pojos.WinningLeaderBoardDTO;

public class ContestWinnerLeaderBoardResponseDto {

    private WinningLeaderBoardDTO body;
    private ResponseHeaderDto header;

    public WinningLeaderBoardDTO getBody() {
        return body;
    }

    public ResponseHeaderDto getHeader() {
        return header;
    }

    public void setBody(WinningLeaderBoardDTO body) {
        this.body = body;
    }

    public void setHeader(ResponseHeaderDto header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "ContestWinnerLeaderBoardResponseDto{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }
}
