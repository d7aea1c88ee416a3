/*
 * Plain holder of a shared value map and one assignable handler, which stays null until set.
 */
package plugin.trtc.core.call.channel.event;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

public class EventChannel
{
	public Map<String, Object> sharedValues = new HashMap<>();

	public Handler handler;

	public interface Handler
	{
		void invoke(JSONObject message);
	}
}
