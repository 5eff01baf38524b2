/*
 * Checks how Gson maps JSON onto the three Response models; they share the simple name Response,
 * so each is written out in full.
 */
package com.obbemex.bipldirect.Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ModelsTest {

    private final Gson gson = new Gson();

    @Test
    public void portfolioWatchReadsCashAndType() {
        // Gson ignores amount because Cash has no fields, yet it still creates a non-null Cash.
        var watch = gson.fromJson("{\"cash\":{\"amount\":5},\"MSGTYPE\":\"PW\"}",
                com.obbemex.bipldirect.Models.PortfolioWatch.Response.class);
        assertNotNull(watch.getCash());
        assertEquals("PW", watch.getMSGTYPE());

        // With no cash key, the field stays null.
        assertNull(gson.fromJson("{\"MSGTYPE\":\"PW\"}",
                com.obbemex.bipldirect.Models.PortfolioWatch.Response.class).getCash());
    }

    @Test
    public void symbolsReadsListAndType() {
        // Empty objects still count, since each becomes one list element, so two of them give size
        // 2.
        var symbols = gson.fromJson("{\"symbols\":[{},{}],\"MSGTYPE\":\"SYM\"}",
                com.obbemex.bipldirect.Models.SymbolsModel.Response.class);
        assertEquals(2, symbols.getSymbols().size());
        assertEquals("SYM", symbols.getMSGTYPE());
    }

    @Test
    public void topSymbolsReadsListAndType() {
        var top = gson.fromJson("{\"symbols\":[{},{},{}],\"MSGTYPE\":\"TOP\"}",
                com.obbemex.bipldirect.Models.TopSymModel.Response.class);
        assertEquals(3, top.getSymbols().size());
        assertEquals("TOP", top.getMSGTYPE());
    }

}
