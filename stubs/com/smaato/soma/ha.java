// Stand-in for Smaato's ad view, the one a request and its landing page belong to.
package com.smaato.soma;

public interface ha {
}
