package callbacks;

import java.util.Map;

public interface ButtonDrawables {
    void onResult(boolean b, Map<Integer, Long> contenido);
}
